package com.dratero.sqebook363sq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** What a user does: launch the app, tap, fling, follow the screen that opens. */
public abstract class Steps {

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static MainActivity launch() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    public static void save(String key, String value) {
        // Values are strings in "InAppData"; commit is synchronous, so the app reads them at once.
        app().getSharedPreferences("InAppData", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String saved(String key) {
        // Null when the key was never stored.
        return app().getSharedPreferences("InAppData", Context.MODE_PRIVATE).getString(key, null);
    }

    /** Builds the activity that the given one started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Throws a NullPointerException if nothing was started, or an AssertionError naming what
        // was started instead.
        if (!next.getComponent().getClassName().equals(type.getName()))
            throw new AssertionError("started " + next.getComponent());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Presses back; the host's part of navigateUpTo is played by a parent that records where the activity went up to. */
    public static <T extends Activity> T back(Activity activity, Class<T> type) {
        // Must be set before back, since navigateUpTo goes through the parent.
        Intent[] up = wentUp(activity);
        activity.onBackPressed();
        // up[0] is null if the activity never went up, and this line then throws.
        if (!up[0].getComponent().getClassName().equals(type.getName()))
            throw new AssertionError("went up to " + up[0].getComponent());
        return Robolectric.buildActivity(type, up[0]).setup().get();
    }

    /** Plays the host's part of navigateUpTo: the first element becomes the intent the activity went up to. */
    public static Intent[] wentUp(Activity activity) {
        Intent[] up = new Intent[1];
        // Returning true tells the child that the navigation was handled.
        ReflectionHelpers.setField(activity, "mParent", new Activity() {
            @Override
            public boolean navigateUpToFromChild(Activity child, Intent intent) {
                up[0] = intent;
                return true;
            }
        });
        return up;
    }

    public static DisplayActivity openBook() {
        MainActivity main = launch();
        main.findViewById(R.id.rlMainImage).performClick();
        return follow(main, DisplayActivity.class);
    }

    public static <T extends Activity> T open(Class<T> type) {
        // Launching first lets MainActivity store the default settings that other screens read.
        launch();
        return Robolectric.buildActivity(type, new Intent(app(), type)).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void fling(Activity activity, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // DOWN, MOVE and UP 20 ms apart, so 200 px in 40 ms is fast enough to count as a fling.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
        idle();
    }

    public static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The wheel selects on every event, so DOWN and UP at one point select it twice.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void idle() {
        // Runs everything posted to the main looper within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
