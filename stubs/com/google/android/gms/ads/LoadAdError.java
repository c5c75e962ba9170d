// Stand-in for the Google Mobile Ads SDK (not served here): LoadAdError, under its public name.
package com.google.android.gms.ads;

import c.c.b.a.a.m;

public class LoadAdError extends m {
}
