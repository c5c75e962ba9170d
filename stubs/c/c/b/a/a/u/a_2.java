// Stand-in for the Google Mobile Ads SDK (not served here): AppOpenAd (a setFullScreenContentCallback, b show), with its load callback a_3.
package c.c.b.a.a.u;

import android.app.Activity;

import c.c.b.a.a.l;
import c.c.b.a.a.m;

public class a_2 {
	public l callback;

	public void a(l callback) {
		this.callback = callback;
	}

	public void b(Activity activity) {
		callback.c();
		callback.a();
	}

	public abstract static class a_3 {
		public void a(m error) {
		}

		public void b(Object ad) {
		}
	}
}
