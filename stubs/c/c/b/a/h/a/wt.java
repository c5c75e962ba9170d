// Stand-in for the Google Mobile Ads SDK (not served here): the flags (c initialises them, E7 background loading, a reads one).
package c.c.b.a.h.a;

import android.content.Context;

public class wt {
	public static final ot E7 = new ot();

	public static void c(Context context) {
	}

	public Object a(ot flag) {
		return false;
	}
}
