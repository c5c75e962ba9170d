/*
 * Shows a list screen built from two string-array resources, plus a toolbar and a banner ad pinned
 * in a non-scrolling container. onCreate reads both arrays, hands them to SeriesListAdapter and
 * sets up a vertical RecyclerView with dividers. It then initializes the Mobile Ads SDK, sizes a
 * banner to the screen width and starts loading it. The listener keeps requesting new banners
 * after most ad events. onDestroy releases the banner.
 */
package com.dratero.sqebook363sq;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SeriesListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SeriesActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AdView adView;
    public LinearLayout adContainer;
    /**
     * Both arrays are filled in onCreate and passed together to the adapter.
     */
    public String[] appNames;
    public String[] packageNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        recyclerView = findViewById(R.id.seriesRecyclerView);
        appNames = getResources().getStringArray(R.array.more_books_series_app_name);
        packageNames = getResources().getStringArray(R.array.more_books_series_package_name);
        SeriesListAdapter adapter = new SeriesListAdapter(this, appNames, packageNames);
        recyclerView.setAdapter(adapter);
        // The argument 1 is LinearLayoutManager's vertical orientation, and false keeps items in
        // normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The argument 1 again selects vertical orientation, so dividers are drawn between stacked
        // rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_list_white_24dp);
        toolbar.setTitle(R.string.more_books_series);
        setSupportActionBar(toolbar);

        // The completion callback is empty, so the banner setup below goes ahead without waiting
        // for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adContainer = (LinearLayout)findViewById(R.id.linearLayoutThatDoesNotScroll);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id));
        adContainer.addView(adView);
        // The banner width is worked out in density-independent units, for example 1080 px / 2.75
        // = 392.7, which the int cast truncates to 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        int adWidth    = (int)(widthPixels / density);
        // The anchored adaptive size takes the width in dp and picks a height for the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Clicks, closes, failures and opens each request a fresh banner; a successful load does
        // nothing more.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClosed() {
                adView.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                adView.loadAd(new AdRequest.Builder().build());

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the superclass teardown, while the activity is still
        // alive.
        adView.destroy();
        super.onDestroy();
    }
}
