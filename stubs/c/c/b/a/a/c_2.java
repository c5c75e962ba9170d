// Stand-in for the Google Mobile Ads SDK (not served here): AdListener (O clicked, b closed, c failed to load, e loaded, f opened).
package c.c.b.a.a;

public abstract class c_2 {
	public void O() {
	}

	public void b() {
	}

	public void c(m error) {
	}

	public void e() {
	}

	public void f() {
	}
}
