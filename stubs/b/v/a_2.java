// Stand-in for the Google Mobile Ads SDK (not served here): MobileAds (initialise).
package b.v;

import android.content.Context;

import c.c.b.a.a.x.b_2;
import c.c.b.a.a.x.c_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class a_2 {
	public static void b(Context context, c_2 listener) {
		listener.a(new b_2());
	}

	public static void b(Context context, OnInitializationCompleteListener listener) {
		listener.onInitializationComplete(new InitializationStatus());
	}
}
