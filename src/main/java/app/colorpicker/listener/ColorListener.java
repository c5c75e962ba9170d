package app.colorpicker.listener;

import com.example.colorpickerpreference.ColorEnvelope;

/**
 * Only user actions call this: touches and setSelectorPoint do, but restoring the stored point at
 * first layout does not.
 */
public interface ColorListener {
	
	void onColorSelected(ColorEnvelope colour);

}
