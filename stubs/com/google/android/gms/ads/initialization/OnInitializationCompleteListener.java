// Stand-in for the Google Mobile Ads SDK (not served here): OnInitializationCompleteListener, under its public name.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus status);
}
