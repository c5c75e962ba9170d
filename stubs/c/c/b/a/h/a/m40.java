// Stand-in for the Google Mobile Ads SDK (not served here): the mediation adapter creator.
package c.c.b.a.h.a;

public class m40 {
}
