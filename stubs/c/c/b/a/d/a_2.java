// Stand-in for the Google Mobile Ads SDK (not served here): Preconditions (f not null, c main thread).
package c.c.b.a.d;

public class a_2 {
	public static void f(Object value, String message) {
	}

	public static void c(String message) {
	}
}
