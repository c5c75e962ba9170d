// Stand-in for the Google Mobile Ads SDK (not served here): LoadAdError.
package c.c.b.a.a;

public class m extends a_2 {
}
