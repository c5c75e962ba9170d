/*
 * Shows an app-open ad whenever the whole app process comes to the foreground, and keeps one
 * loaded ad ready for that moment. The constructor registers the same object for per-activity
 * callbacks and for process lifecycle events. Activity callbacks record which activity is on
 * screen, and onStart shows the cached ad over it or starts a new load. An ad counts as usable
 * only until four hours after it loaded.
 */
package com.dratero.sqebook363sq;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui.AppOpenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
public AppOpenAd.AppOpenAdLoadCallback loadCallback;
public AppOpenAd appOpenAd = null;
/**
 * Static, so it is shared by every instance; while it is true, onStart loads instead of showing.
 */
public static boolean isShowingAd = false;
/**
 * Epoch milliseconds when the cached ad finished loading; zero until the first successful load.
 */
public long loadTime = 0;
public Activity currentActivity;
public final MyApplication application;
public AppOpenManager(MyApplication myApplication) {
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
}
public void loadAd() {
    // Returning early avoids a second request while a fresh ad is already cached.
    if (isAdAvailable()) {
        return;
    }
    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    AppOpenManager.this.appOpenAd = ad;
                    // isAdAvailable measures the ad's age from this timestamp.
                    AppOpenManager.this.loadTime = (new Date()).getTime();
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };
    AdRequest request = new AdRequest.Builder().build();
    AppOpenAd.load(
            application, application.getString(R.string.app_open_ad_id), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
}
public boolean isAdAvailable() {
    // Four hours is 14,400,000 ms, so an ad loaded 3h59m ago (14,340,000 ms) is usable, but one
    // exactly four hours old is not.
    return appOpenAd != null && (new Date().getTime() - this.loadTime < (4 * 3600000));
}
@OnLifecycleEvent(Lifecycle.Event.ON_START)
public void onStart() {
    // Rather than showing nothing, a start with no usable ad begins a load so a later
    // foregrounding can show it.
    if (isShowingAd || !isAdAvailable()) {
        loadAd();
        return;
    }
    AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
    this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    appOpenAd.show(currentActivity);
}
@Override
public void onActivityCreated(Activity activity, Bundle bundle) {
}

@Override
public void onActivityStarted(Activity activity) {
    currentActivity = activity;
}

@Override
public void onActivityResumed(Activity activity) {
    currentActivity = activity;
}

@Override
public void onActivityStopped(Activity activity) {
}

@Override
public void onActivityPaused(Activity activity) {
}

@Override
public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
}

@Override
public void onActivityDestroyed(Activity activity) {
    // Cleared when any activity is destroyed, even one that is not the current activity.
    currentActivity = null;
}
}
