// Stand-in for the Google Mobile Ads SDK (not served here): the builder of an app-open ad manager.
package c.c.b.a.a.y.a;

import android.content.Context;

import c.c.b.a.h.a.m40;

public class h {
	public h(o clientFactory, Context context, w3 adSize, String adUnitId, m40 adapterCreator) {
	}

	public Object d(Context context, boolean remote) {
		return new l0();
	}
}
