package com.example.colorpickerpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.colorpicker.listener.ColorListener;

// A colour wheel: hue by angle, saturation by distance from the centre
public class ColorPickerView extends FrameLayout {

// Variables
	public Point selectedPoint = new Point();
	public int selectedColor = Color.WHITE;
	public final Preferences preferenceManager;
	
	public final ImageView selector;
	public final int selectorSize;
	public FlagView flag;
	public ColorListener listener;
	public String preferenceName;
	
	public final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public float radius;

// Constructor
	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// FrameLayout skips onDraw by default; without this the wheel itself is never painted.
		setWillNotDraw(false);
		this.preferenceManager = new Preferences(context);
		
		// A plain ring until setSelectorDrawable gives the art
		GradientDrawable ring = new GradientDrawable();
		ring.setShape(GradientDrawable.OVAL);
		ring.setStroke(3, Color.DKGRAY);
		// 24dp in pixels, e.g. 72 at density 3.
		this.selectorSize = (int) (24 * getResources().getDisplayMetrics().density);
		this.selector = new ImageView(context);
		this.selector.setImageDrawable(ring);
		// The selector is added first, so a flag added later is drawn above it.
		addView(this.selector, new LayoutParams(this.selectorSize, this.selectorSize));
	}
	
	public void setSelectorDrawable(Drawable drawable) {
		this.selector.setImageDrawable(drawable);
	}
	
	public void setFlagView(FlagView flag) {
		this.flag = flag;
		addView(flag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}
	
	public void setColorListener(ColorListener listener) {
		this.listener = listener;
	}
	
	public void setPreferenceName(String name) {
		this.preferenceName = name;
	}
	
	public String getPreferenceName() {
		return this.preferenceName;
	}
	
	public void setSelectorPoint(int x, int y) {
		select(x, y, true);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		select((int) event.getX(), (int) event.getY(), true);
		return true;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// The wheel fits the smaller side: a 400 x 300 view gives radius 150.
		this.radius = Math.min(w, h) / 2f;
		// At zero size the shaders stay unset and no point is restored.
		if (this.radius <= 0)
			return;
		
		// Seven stops at 0, 60 … 360 degrees, so the sweep closes red to red with no seam.
		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++)
			hues[i] = Color.HSVToColor(new float[] {i * 60, 1, 1});
		this.huePaint.setShader(new SweepGradient(w / 2f, h / 2f, hues, null));
		// White at the centre fades to transparent at the rim over the hue sweep, so saturation
		// rises with distance.
		this.saturationPaint.setShader(new RadialGradient(w / 2f, h / 2f, this.radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
		
		// At the first layout the selector goes back to the point stored under the preference name, else to the centre
		if (oldw == 0 && oldh == 0)
			select(this.preferenceManager.prefs.getInt(this.preferenceName + "_POSITION_X", w / 2), this.preferenceManager.prefs.getInt(this.preferenceName + "_POSITION_Y", h / 2), false);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, this.radius, this.huePaint);
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, this.radius, this.saturationPaint);
	}
	
	// Moves the selector to the point (kept on the wheel) and takes the colour there
	private void select(int x, int y, boolean fromUser) {
		float centreX = getWidth() / 2f;
		float centreY = getHeight() / 2f;
		float distance = (float) Math.hypot(x - centreX, y - centreY);
		
		// A point outside is pulled onto the rim along the same ray. With centre (100,100) and
		// radius 100, a touch at (300,100) becomes (200,100).
		if (this.radius > 0 && distance > this.radius) {
			x = Math.round(centreX + (x - centreX) * this.radius / distance);
			y = Math.round(centreY + (y - centreY) * this.radius / distance);
			// Recomputed because rounding can leave the point slightly off the rim.
			distance = (float) Math.hypot(x - centreX, y - centreY);
		}
		// Screen y grows downwards, so hue rises clockwise. Straight up gives -90, stored as 270.
		float hue = (float) Math.toDegrees(Math.atan2(y - centreY, x - centreX));
		
		this.selectedPoint = new Point(x, y);
		// Saturation is distance over radius, capped at 1. Value is always 1, so the centre is
		// white.
		this.selectedColor = Color.HSVToColor(new float[] {hue < 0 ? hue + 360 : hue, this.radius > 0 ? Math.min(distance / this.radius, 1) : 0, 1});
		
		this.selector.setX(x - this.selectorSize / 2f);
		this.selector.setY(y - this.selectorSize / 2f);
		
		ColorEnvelope colour = new ColorEnvelope(this.selectedColor);
		
		if (this.flag != null) {
			this.flag.onRefresh(colour);
			// Measured here because the flag may not be laid out yet, and its size places it.
			this.flag.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			
			// Above the selector, or below it at the top edge
			float top = this.selector.getY() - this.flag.getMeasuredHeight();
			// Centred on x but kept inside the view's width.
			this.flag.setX(Math.max(0, Math.min(x - this.flag.getMeasuredWidth() / 2f, getWidth() - this.flag.getMeasuredWidth())));
			this.flag.setY(top < 0 ? this.selector.getY() + this.selectorSize : top);
		}
		// Restores move the selector and refresh the flag without telling the listener.
		if (fromUser && this.listener != null)
			this.listener.onColorSelected(colour);
	}
	
	// Stores the picker's data in the app's preferences
	public static class Preferences {
		
		public final SharedPreferences prefs;
		
		public Preferences(Context context) {
			// onSizeChanged reads these preferences under the preference name plus "_POSITION_X"
			// and "_POSITION_Y".
			this.prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		}
		
		public void putInt(String key, int value) {
			// commit writes synchronously, so a read right after sees the value.
			this.prefs.edit().putInt(key, value).commit();
		}
	}

}
