// Stand-in for the Google Mobile Ads SDK (not served here): InterstitialAd (a load, b setFullScreenContentCallback, d show).
package c.c.b.a.a.z;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.f;
import c.c.b.a.a.l;

public class a_2 {
	public l callback;

	public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
		loadCallback.b(new a_2());
	}

	public void b(l callback) {
		this.callback = callback;
	}

	public void d(Activity activity) {
		callback.c();
		callback.a();
	}
}
