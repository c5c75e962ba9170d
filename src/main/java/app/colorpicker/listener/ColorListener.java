package app.colorpicker.listener;

import c.b.a.a_2;

public interface ColorListener {
	
	void onColorSelected(a_2 colour);

}
