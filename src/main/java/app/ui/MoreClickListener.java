/*
 * Opens the DisplayActivity's navigation drawer from the start edge when the attached view is
 * clicked.
 */
package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dratero.sqebook363sq.DisplayActivity;
import com.dratero.sqebook363sq.R;

public class MoreClickListener implements View.OnClickListener {

// Variables
	public final DisplayActivity activity;

// Constructor
	public MoreClickListener(DisplayActivity activity) {
		this.activity = activity;
	}

	/**
	 * The drawer is looked up on every click, and the view with id drawer_layout must be a
	 * DrawerLayout or the cast throws.
	 */
	@Override
	public void onClick(View view) {
		((DrawerLayout) this.activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
	}
}
