// Stand-in for the Google Mobile Ads SDK (not served here): InterstitialAd, under its public name.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.z.a_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd extends a_2 {
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new InterstitialAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		b(callback);
	}

	public void show(Activity activity) {
		d(activity);
	}
}
