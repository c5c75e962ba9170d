// Stand-in for the Google Mobile Ads SDK (not served here): the flag that turns on background loading (off).
package c.c.b.a.h.a;

public class hv {
	public static final hv d = new hv();

	public Object e() {
		return false;
	}
}
