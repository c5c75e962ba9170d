// Stand-in for the Google Mobile Ads SDK (not served here): InterstitialAdLoadCallback (a failed, b loaded).
package c.c.b.a.a.z;

import c.c.b.a.a.m;

public abstract class b_2 {
	public void a(m error) {
	}

	public void b(Object ad) {
	}
}
