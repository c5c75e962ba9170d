/*
 * Sets up the start screen of a reader app. On first run it seeds the reading settings as strings
 * in the "InAppData" preferences, then tints the main view and makes tapping it open the book. It
 * also counts launches in a separate "apprater" store and, once enough launches and days have
 * passed, shows a dialog with rate, remind-later and share buttons. Leaving with Back takes two
 * presses within two seconds.
 */
package com.dratero.sqebook363sq;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DismissClickListener;
import app.ui.OpenBookClickListener;
import app.ui.RateClickListener;
import app.ui.ShareClickListener;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    public RelativeLayout mainImage;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set exits; the first press only arms the flag and
        // shows the hint.
        if(backPressedOnce)
        {
            AppExit.exit();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Press BACK twice to EXIT", Toast.LENGTH_SHORT).show();

        // The posted runnable clears the flag after 2000 ms, so a press later than that starts the
        // cycle over.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences("InAppData", Context.MODE_PRIVATE);
        // "PageNo" serves as the first-run marker: all defaults are written only when it is
        // absent, so saved settings are never overwritten on later launches.
        if(!prefs.contains("PageNo")) {

            savePreference("Title", getString(R.string.sp_first_title));
            savePreference("PageNo","1");
            savePreference("FontSize","18");
            savePreference("FontSizeSpinnerIndex","2");
            savePreference("FontColor", "-1");
            savePreference("BGColor", "-16777216");
            savePreference("ReadModeSpinnerIndex","0");
            savePreference("FontFormatSpinnerIndex","0");
        }

        Random rnd = new Random();

        int color = rnd.nextInt() + 1;
        mainImage = (RelativeLayout) findViewById(R.id.rlMainImage);
        prefs = getSharedPreferences("InAppData", Context.MODE_PRIVATE);
        // The stored BGColor string is parsed as an int and the random offset from above is added,
        // so the background shade differs on each launch.
        mainImage.setBackgroundColor(Integer.parseInt(prefs.getString("BGColor","Test")) + color);
        mainImage = (RelativeLayout) findViewById(R.id.rlMainImage);
        mainImage.setOnClickListener(new OpenBookClickListener(this));

        //START-----Code to Rate App ------------------------------------------------------------------------------------------------------
        SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // This local prefs shadows the field and points at the separate "apprater" store, which
        // keeps the prompt counters apart from the reading settings.
        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        if(prefs.getBoolean("IsRequiredToReset",false)){
            // The flag is set only when the dialog was shown. The count restarts at 1 but the
            // first-launch date is kept, so the day condition already holds and the prompt returns
            // once the count reaches 6 again.
            editor.putLong("launch_count",1);
            editor.putBoolean("IsRequiredToReset", false);
        }
        else {
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);
            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // A stored 0 means no first launch was recorded yet, so the current time becomes the
            // start of the waiting period.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }
            long LAUNCHES_UNTIL_PROMPT = 6;
            long DAYS_UNTIL_PROMPT = 2;
            // Wait for enough launches and at least n days before opening
            if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
                // The wait is 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, computed in long because
                // DAYS_UNTIL_PROMPT is long. For example, a sixth launch three days after the
                // first shows the dialog.
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {

                    final Dialog dialog = new Dialog(MainActivity.this, R.style.Dialog);
                    dialog.setTitle("Rate '" + getString(R.string.app_name) + "' App");
                    ColorDrawable cd = new ColorDrawable(Color.WHITE);
                    dialog.getWindow().setBackgroundDrawable(cd);

                    LinearLayout ll = new LinearLayout(MainActivity.this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                    TextView tv = new TextView(this);
                    tv.setText("\nIf you enjoy reading '" + getString(R.string.app_name) + "', please take a moment to rate it. If you already rated, Share this app to friends and Relatives. Thanks for your great support!");
                    tv.setWidth(240);
                    tv.setPadding(4, 0, 4, 10);
                    tv.setTypeface(null, Typeface.BOLD);
                    ll.addView(tv);

                    // The reset flag is committed as soon as the dialog is built, so the count
                    // restarts next launch whichever button is pressed or if none is.
                    editor.putBoolean("IsRequiredToReset", true);
                    editor.commit();

                    Button b1 = new Button(this);
                    b1.setText("Rate App");
                    b1.setOnClickListener(new RateClickListener(dialog));
                    ll.addView(b1);

                    Button b2 = new Button(this);
                    b2.setText("Remind me later");
                    b2.setOnClickListener(new DismissClickListener(dialog));
                    ll.addView(b2);

                    Button b3 = new Button(this);
                    b3.setText("Share App");
                    b3.setOnClickListener(new ShareClickListener(dialog));
                    ll.addView(b3);

                    dialog.setContentView(ll);
                    dialog.show();
                }
            }
        }
        // This commit saves the counter on every path; on the dialog path it follows the earlier
        // commit and writes any remaining edits.
        editor.commit();
        //END-----Code to Rate App ------------------------------------------------------------------------------------------------------
    }

    /**
     * Each call opens its own editor and commits synchronously, so seeding the defaults above
     * costs one write per key.
     */
    public void savePreference(String key, String value)
    {
        prefs = getSharedPreferences("InAppData", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString(key,value);
        prefsEditor.commit();
    }
}
