// Stand-in for the Google Mobile Ads SDK (not served here): AdView (the banner), an empty view.
package c.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
	public String adUnitId;
	public g adSize;
	public c_2 adListener;

	public i(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(g adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(c_2 adListener) {
		this.adListener = adListener;
	}

	public void a(f request) {
		if (adListener != null) {
			adListener.e();
		}
	}

	public void destroy() {
		adListener = null;
	}
}
