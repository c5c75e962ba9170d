/*
 * Click listener that closes the dialog it was given whenever the view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements  View.OnClickListener {

// Variables
	public final Dialog dialog;
	
// Constructor
	public DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
