// Stand-in for the Google Mobile Ads SDK (not served here): AdError, under its public name.
package com.google.android.gms.ads;

import c.c.b.a.a.a_2;

public class AdError extends a_2 {
}
