// Stand-in for the Google Mobile Ads SDK (not served here): AdListener, under its public name.
package com.google.android.gms.ads;

import c.c.b.a.a.c_2;

public abstract class AdListener extends c_2 {
	public void onAdFailedToLoad(LoadAdError error) {
	}
}
