package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import b.b.c.j;
import b.i.c.a_2;

import com.dratero.sqebook363sq.R;

public class BackgroundActivity extends j {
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
		
		if (mainLayout != null)
			mainLayout.setBackgroundColor(this.prefs.getInt(getString(R.string.BackgroundColorPickerPreference), a_2.a(getBaseContext(), R.color.background)));
	}

}
