// Stand-in for the Google Mobile Ads SDK (not served here): AdRequest, with its builder a_2.
package c.c.b.a.a;

import c.c.b.a.a.y.a.h2;

public class f {
	public final h2 a = new h2();

	public f(a_2 builder) {
	}

	public static class a_2 {
	}
}
