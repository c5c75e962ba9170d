/*
 * Color-picker flag that labels the picked color with its hex code prefixed by "#" and paints a
 * swatch in that color each time the picker refreshes it.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dratero.sqebook363sq.R;
import com.example.colorpickerpreference.ColorEnvelope;
import com.example.colorpickerpreference.FlagView;

public class FlagColorView extends FlagView {

// Variables
	public TextView colorCodeText;
	public View colorLayout;

// Constructor
	public FlagColorView(Context context, int resource) {
		super(context, resource);
		
		// Both views are looked up once here, after the superclass constructor runs, and reused on
		// every refresh.
		this.colorCodeText = findViewById(R.id.flag_color_code);
		this.colorLayout = findViewById(R.id.flag_color_layout);
	}
	
	@Override
	public void onRefresh(ColorEnvelope colorItem) {
		// A hexCode of ABC123 is shown as #ABC123.
		this.colorCodeText.setText(new StringBuilder("#").append(colorItem.hexCode).toString());
		this.colorLayout.setBackgroundColor(colorItem.color);
		
	}

}
