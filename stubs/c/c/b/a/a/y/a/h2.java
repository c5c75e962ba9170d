// Stand-in for the Google Mobile Ads SDK (not served here): an AdRequest's request data.
package c.c.b.a.a.y.a;

public class h2 {
}
