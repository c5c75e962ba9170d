// Stand-in for the Google Mobile Ads SDK (not served here): AdSize.
package c.c.b.a.a;

import android.content.Context;

public class g {
	public final int width;

	public g(int width) {
		this.width = width;
	}

	public static g a(Context context, int width) {
		return new g(width);
	}
}
