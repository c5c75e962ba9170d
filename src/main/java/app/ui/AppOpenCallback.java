/*
 * Keeps AppOpenManager's shared static showing flag in step with a full-screen ad and, on
 * dismissal, drops the used ad and asks the manager for another.
 */
package app.ui;

import com.dratero.sqebook363sq.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {

// Variables
	public final AppOpenManager manager;
	
// Constructor
	public AppOpenCallback(AppOpenManager manager) {
		super();
		this.manager = manager;
	}
	
	/**
	 * A failed show is ignored, so the flag and the stored ad stay as they were.
	 */
	@Override
	public void onAdFailedToShowFullScreenContent(AdError error) {
	}

	@Override
	public void onAdShowedFullScreenContent(){
		AppOpenManager.isShowingAd = true;
	}
	
	@Override
	public void onAdDismissedFullScreenContent(){
		manager.appOpenAd = null;
		AppOpenManager.isShowingAd = false;
		manager.loadAd();
	}
}
