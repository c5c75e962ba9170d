// Stand-in for the Google Mobile Ads SDK (not served here): AdSize.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	public final int width;

	public AdSize(int width) {
		this.width = width;
	}

	/**
	 * Width only, no adaptive height.
	 */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return new AdSize(width);
	}
}
