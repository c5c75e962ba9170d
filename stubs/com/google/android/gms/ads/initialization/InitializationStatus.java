// Stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus, under its public name.
package com.google.android.gms.ads.initialization;

import c.c.b.a.a.x.b_2;

public class InitializationStatus extends b_2 {
}
