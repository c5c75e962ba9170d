// Stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus.
package c.c.b.a.a.x;

public class b_2 {
}
