// Stand-in for the Google Mobile Ads SDK (not served here): AdSize, under its public name.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.a.g;

public class AdSize extends g {
	public AdSize(int width) {
		super(width);
	}

	public static AdSize a(Context context, int width) {
		return new AdSize(width);
	}
}
