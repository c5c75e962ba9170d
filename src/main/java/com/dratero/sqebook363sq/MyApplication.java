/*
 * Initializes the Mobile Ads SDK once when the app process starts, ignoring the completion status,
 * then constructs an AppOpenManager with the application without keeping it in a field.
 */
package com.dratero.sqebook363sq;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override public void onInitializationComplete(InitializationStatus initializationStatus) { }
		});

		new AppOpenManager(this);
	}
}
