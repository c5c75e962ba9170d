package c.b.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

// The flag shown with the colour picker's selector
public abstract class g extends FrameLayout {

// Constructor
	public g(Context context, int layout) {
		super(context);
		
		LayoutInflater.from(context).inflate(layout, this, true);
	}
	
	// Refreshes the flag with the picked colour
	public abstract void a(a_2 colour);

}
