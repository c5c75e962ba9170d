// Stand-in for the Google Mobile Ads SDK (not served here): a flag.
package c.c.b.a.h.a;

public class ot {
}
