/*
 * On click, builds a promotional text from the app description and author name strings and appends
 * a store link. It hands the text to an app that handles a plain-text ACTION_SEND intent, then
 * dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dratero.sqebook363sq.R;

public class ShareClickListener implements View.OnClickListener {
	
// Variables
	public final Dialog dialog;
	
// Constructor
	public ShareClickListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		String description = new StringBuilder("If you love Reading books, stories, novels.... This is for you. Enjoy this Free e-Book.\n\u3016")
		.append(view.getContext().getString(R.string.app_description)).append("\u3017 By ")
		.append(view.getContext().getString(R.string.author_name)).toString();
		
		Intent shareIntent = new Intent();

		shareIntent.setAction("android.intent.action.SEND");
		shareIntent.putExtra("android.intent.extra.TEXT", description + "\nhttp://play.google.com/store/apps/details?id=com.dratero.sqebook363sq");
		shareIntent.setType("text/plain");
		
		// If no app can handle the intent, startActivity throws ActivityNotFoundException and the
		// dialog stays open.
		view.getContext().startActivity(shareIntent);
		
		this.dialog.dismiss();
	}
}
