/*
 * Base activity that applies a background color to the view with id layout_background each time
 * the activity resumes, reading that color from default shared preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dratero.sqebook363sq.R;

public class BackgroundActivity extends AppCompatActivity {
	public SharedPreferences prefs;
	
	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		View mainLayout = findViewById(R.id.layout_background);
		
		// Layouts without that view are skipped, and when no color has been saved the background
		// color resource is used instead.
		if (mainLayout != null)
			mainLayout.setBackgroundColor(this.prefs.getInt(getString(R.string.BackgroundColorPickerPreference), ContextCompat.getColor(getBaseContext(), R.color.background)));
	}

}
