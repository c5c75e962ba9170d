// Stand-in for the Google Mobile Ads SDK (not served here): AdRequest and its Builder, under their public names.
package com.google.android.gms.ads;

import c.c.b.a.a.f;

public class AdRequest extends f {
	public AdRequest(Builder builder) {
		super(builder);
	}

	public static class Builder extends f.a_2 {
		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
