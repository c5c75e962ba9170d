/*
 * Advances the reader one page, treating the number of entries under the "files" asset folder as
 * the last page number, then shows any loaded interstitial ad and calls ensureInterstitialAd
 * whether or not the page changed.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.dratero.sqebook363sq.DisplayActivity;
import com.dratero.sqebook363sq.R;

import java.io.IOException;

public class NextPageClickListener implements View.OnClickListener {

// Variables
	public final DisplayActivity activity;
	
// Constructor
	public NextPageClickListener(DisplayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The stored PageNo preference is 1-based and must parse as an integer.
		Integer pageNo = Integer.parseInt(this.activity.getPreference("PageNo"));
		
		int n;
		
		try {
			n = activity.getResources().getAssets().list("files").length;
	
		} catch (IOException e) {
			e.printStackTrace();
			
			n = 0;
		}
		
		// With 10 asset entries, page 10 only shows the toast, while page 4 becomes 5 and loads
		// pages.get(4).
		if (pageNo == n) {
			Toast.makeText(activity, "Sorry, You Are At The End Of The Book", Toast.LENGTH_SHORT).show();
		} else {
			pageNo += 1;
			activity.currentPage = activity.pages.get(pageNo - 1);
			activity.showPage(pageNo.toString(), activity.currentPage.title);
			((ScrollView) this.activity.findViewById(R.id.scrollViewDisplay)).smoothScrollTo(0, 0);
		}
		
		if (activity.interstitialAd != null) {
			activity.interstitialAd.show(activity);
		}

		activity.ensureInterstitialAd();
	}

}
