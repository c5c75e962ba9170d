// Stand-in for the Google Mobile Ads SDK (not served here): the app-open ad listener that hands a loaded ad to its load callback.
package c.c.b.a.h.a;

import c.c.b.a.a.u.a_2;

public class fo {
	public final a_2.a_3 callback;
	public final String adUnitId;

	public fo(a_2.a_3 callback, String adUnitId) {
		this.callback = callback;
		this.adUnitId = adUnitId;
	}

	public void b(a_2 ad) {
		callback.b(ad);
	}
}
