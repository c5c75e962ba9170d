package com.example.colorpickerpreference;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

// The flag shown with the colour picker's selector
public abstract class FlagView extends FrameLayout {

// Constructor
	public FlagView(Context context, int layout) {
		super(context);
		
		// attachToRoot is true, so the layout's views become children of this flag.
		LayoutInflater.from(context).inflate(layout, this, true);
	}
	
	// Refreshes the flag with the picked colour
	public abstract void onRefresh(ColorEnvelope colour);

}
