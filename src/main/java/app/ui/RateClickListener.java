/*
 * Sends the user to this app's own store details page through a market URI built from the
 * context's package name, then dismisses the owning dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateClickListener implements View.OnClickListener {

// Variables
	public final Dialog dialog;

// Constructor
	public RateClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + view.getContext().getPackageName())));

		this.dialog.dismiss();
	}
}
