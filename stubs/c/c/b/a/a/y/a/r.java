// Stand-in for the Google Mobile Ads SDK (not served here): the holder of the flag reader.
package c.c.b.a.a.y.a;

import c.c.b.a.h.a.wt;

public class r {
	public static final r a = new r();

	public final wt d = new wt();
}
