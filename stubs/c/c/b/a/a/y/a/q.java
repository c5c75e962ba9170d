// Stand-in for the Google Mobile Ads SDK (not served here): the holder of the ad client factory.
package c.c.b.a.a.y.a;

public class q {
	public static final q a = new q();

	public final o c = new o();
}
