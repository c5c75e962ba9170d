// Stand-in for the Google Mobile Ads SDK (not served here): FullScreenContentCallback (a dismissed, b failed to show, c shown).
package c.c.b.a.a;

public abstract class l {
	public void a() {
	}

	public void b(a_2 error) {
	}

	public void c() {
	}
}
