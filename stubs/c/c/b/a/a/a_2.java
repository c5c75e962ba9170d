// Stand-in for the Google Mobile Ads SDK (not served here): AdError.
package c.c.b.a.a;

public class a_2 {
}
