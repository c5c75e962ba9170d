// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's logger.
package c.c.b.a.h.a;

public class de0 {
	public static void i(String message, Throwable error) {
	}
}
