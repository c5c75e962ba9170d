// Stand-in for the Google Mobile Ads SDK (not served here): FullScreenContentCallback, under its public name.
package com.google.android.gms.ads;

import c.c.b.a.a.l;

public abstract class FullScreenContentCallback extends l {
	public void onAdFailedToShowFullScreenContent(AdError error) {
	}
}
