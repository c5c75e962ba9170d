// Stand-in for the Google Mobile Ads SDK (not served here): an app-open ad's size.
package c.c.b.a.a.y.a;

public class w3 {
	public static w3 c() {
		return new w3();
	}
}
