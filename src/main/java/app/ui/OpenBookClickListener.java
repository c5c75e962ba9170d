/*
 * Click listener that starts DisplayActivity from the MainActivity it holds, whichever view was
 * clicked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dratero.sqebook363sq.DisplayActivity;
import com.dratero.sqebook363sq.MainActivity;

import java.util.Objects;

public class OpenBookClickListener implements View.OnClickListener {

// Variables
	public final MainActivity activity;

// Constructor
	public OpenBookClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// A listener built with a null activity fails here with NullPointerException on click.
		Objects.requireNonNull(this.activity);
		Intent intent = new Intent(this.activity, DisplayActivity.class);
		this.activity.startActivity(intent);
	}
}
