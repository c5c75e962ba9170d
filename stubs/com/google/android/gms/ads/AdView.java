// Stand-in for the Google Mobile Ads SDK (not served here): AdView (the banner), under its public name.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.a.i;

public class AdView extends i {
	public AdView(Context context) {
		super(context);
	}

	public void loadAd(AdRequest request) {
		a(request);
	}
}
