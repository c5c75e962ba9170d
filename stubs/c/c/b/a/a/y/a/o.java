// Stand-in for the Google Mobile Ads SDK (not served here): the ad client factory.
package c.c.b.a.a.y.a;

public class o {
}
