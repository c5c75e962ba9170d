// Stand-in for the Google Mobile Ads SDK (not served here): AppOpenAd, with its load callback: it loads at once; show reports it shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
	public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

	public FullScreenContentCallback callback;

	/**
	 * Never fails here; the SDK loads asynchronously and may report failure.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new AppOpenAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		callback.onAdShowedFullScreenContent();
		callback.onAdDismissedFullScreenContent();
	}

	public abstract static class AppOpenAdLoadCallback {
		public void onAdFailedToLoad(LoadAdError error) {
		}

		public void onAdLoaded(AppOpenAd ad) {
		}
	}
}
