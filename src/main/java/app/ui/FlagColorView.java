package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import c.b.a.a_2;
import c.b.a.g;

import com.dratero.sqebook363sq.R;

public class FlagColorView extends g {

// Variables
	public TextView colorCodeText;
	public View colorLayout;

// Constructor
	public FlagColorView(Context context, int resource) {
		super(context, resource);
		
		this.colorCodeText = findViewById(R.id.flag_color_code);
		this.colorLayout = findViewById(R.id.flag_color_layout);
	}
	
	@Override
	public void a(a_2 colorItem) {
		this.colorCodeText.setText(new StringBuilder("#").append(colorItem.b).toString());
		this.colorLayout.setBackgroundColor(colorItem.a);
		
	}

}
