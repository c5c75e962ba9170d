// Stand-in for the Google Mobile Ads SDK (not served here): an app-open ad's orientation.
package c.c.b.a.a.y.a;

public class c4 {
	public final int orientation;

	public c4(int orientation) {
		this.orientation = orientation;
	}
}
