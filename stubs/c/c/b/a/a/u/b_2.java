// Stand-in for the Google Mobile Ads SDK (not served here): the app-open ad's background loader.
package c.c.b.a.a.u;

import android.content.Context;

import c.c.b.a.a.f;

public class b_2 implements Runnable {
	public final a_2.a_3 callback;

	public b_2(Context context, String adUnitId, f request, int orientation, a_2.a_3 callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.b(new a_2());
	}
}
