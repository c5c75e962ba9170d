/*
 * Turns touch gestures into page navigation. The GestureDetector built in the constructor forwards
 * events to this listener, so callers must pass touch events to detector for any callback to run.
 * Horizontal flings call the PageNavigator to turn pages, and flings longer than maxDistance on
 * either axis are ignored.
 */
package app.ui;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dratero.sqebook363sq.DisplayActivity;

import java.util.Objects;

public class SwipeListener extends GestureDetector.SimpleOnGestureListener {
	public int minDistance = 100;
	public int maxDistance = 350;
	public int minVelocity = 100;
	
	public int requiredTaps = 2;
	public boolean enabled = true;

	public Activity activity;

	public GestureDetector detector;
	public PageNavigator navigator;

	public SwipeListener(Activity activity, PageNavigator navigator) {
		this.activity = activity;
		this.detector = new GestureDetector(this.activity, this);
		this.navigator = navigator;
	}

	@Override
	public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
		float distanceX = Math.abs(start.getX() - end.getX());
		float distanceY = Math.abs(start.getY() - end.getY());

		// Example: a fling 400 pixels wide exceeds maxDistance 350 and returns false before
		// velocity is checked.
		if (distanceX > this.maxDistance || distanceY > this.maxDistance) {
			return false;
		}
		
		velocityX = Math.abs(velocityX);
		velocityY = Math.abs(velocityY);
		
		boolean result = false;
		
		// Horizontal is tested before vertical; a swipe from x 500 to x 300 (distance 200, fast
		// enough) calls onRightPage.
		if (velocityX > this.minVelocity && distanceX > this.minDistance) {
			if (start.getX() > end.getX()) {
				this.navigator.onRightPage();
			} else {
				this.navigator.onLeftPage();
			}

			result = true;
			
		} else if (velocityY > this.minVelocity && distanceY > this.minDistance) {
			// The vertical branch only casts the navigator to DisplayActivity, which throws
			// ClassCastException for any other navigator type, and reports the fling as handled.
			if (start.getY() > end.getY()) {
				Objects.requireNonNull((DisplayActivity) this.navigator);
			} else {
				Objects.requireNonNull((DisplayActivity) this.navigator);
			}

			result = true;
			
		}

		return result;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// When two taps are required, a confirmed single tap is sent back to the activity with its
		// action set to -13.
		if(this.requiredTaps == 2) {
			e.setAction(-13);
			this.activity.dispatchTouchEvent(e);
		}

		return false;
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		Objects.requireNonNull((DisplayActivity) this.navigator);
		return true;
	}
	
	@Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }

	public interface PageNavigator {
		void onRightPage();

		void onLeftPage();
	}


}
