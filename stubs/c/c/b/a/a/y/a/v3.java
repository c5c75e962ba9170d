// Stand-in for the Google Mobile Ads SDK (not served here): the request converter (here it passes the request data through).
package c.c.b.a.a.y.a;

import android.content.Context;

public class v3 {
	public static final v3 a = new v3();

	public h2 a(Context context, h2 requestData) {
		return requestData;
	}
}
