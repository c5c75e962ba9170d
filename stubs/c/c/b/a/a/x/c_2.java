// Stand-in for the Google Mobile Ads SDK (not served here): OnInitializationCompleteListener.
package c.c.b.a.a.x;

public interface c_2 {
	void a(b_2 status);
}
