package com.dratero.sqebook363sq;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the host does (the manifest's provider, then the launcher activity), taps the cover and prints the page shown. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Set up before the launcher activity, as the manifest's provider would be.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dratero.sqebook363sq");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.rlMainImage).performClick();
        // Robolectric does not start the activity itself, so the reader is built from the intent
        // the tap produced.
        DisplayActivity reader = Robolectric.buildActivity(DisplayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println("Title: " + ((TextView) reader.findViewById(R.id.txtDisplayTitle)).getText());
        System.out.println("Page: " + ((TextView) reader.findViewById(R.id.tvPageNo)).getText());
        System.out.println(((TextView) reader.findViewById(R.id.txtDisplayContent)).getText());
    }
}
