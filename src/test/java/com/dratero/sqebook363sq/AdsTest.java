package com.dratero.sqebook363sq;

import static com.dratero.sqebook363sq.Steps.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Banners, interstitials on page turns, and the app-open ad, all through the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void everyScreenShowsItsBanner() {
        Activity[] screens = {openBook(), open(IndexActivity.class), open(SettingActivity.class), open(SeriesActivity.class)};
        for (Activity screen : screens) {
            LinearLayout holder = screen.findViewById(R.id.linearLayoutThatDoesNotScroll);
            // The banner must be the first child of the non-scrolling layout.
            AdView banner = (AdView) holder.getChildAt(0);
            assertEquals(screen.getString(R.string.banner_ad_id), banner.adUnitId);
            assertNotNull(banner.adListener);
        }
    }

    @Test
    public void aPageTurnShowsTheInterstitialAndLoadsAnother() {
        DisplayActivity reader = openBook();
        Object shown = reader.interstitialAd;
        assertNotNull(shown);
        reader.findViewById(R.id.btnNext).performClick();
        assertNotNull(reader.interstitialAd);
        // A different object, so the turn loaded a new interstitial after showing the old one.
        assertNotSame(shown, reader.interstitialAd);
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsWhenTheAppComesBack() {
        // Must run first so ProcessLifecycleOwner reports the app going to the background and
        // back.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = null;
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app(), "mActivityLifecycleCallbacks"))
            if (callbacks instanceof AppOpenManager)
                manager = (AppOpenManager) callbacks;
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        Object loaded = manager.appOpenAd;
        assertNotNull(loaded);
        main.pause().stop();
        // The process lifecycle dispatches the move to the background after a delay; idling one
        // second lets it happen.
        idle();
        main.start().resume();
        assertNotNull(manager.appOpenAd);
        // Coming back showed the loaded ad and loaded a fresh one, and no ad is left marked as
        // showing.
        assertNotSame(loaded, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        main.pause().stop().destroy();
        idle();
    }
}
