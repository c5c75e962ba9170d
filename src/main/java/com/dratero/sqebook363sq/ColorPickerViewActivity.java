/*
 * Lets the user pick either the font colour or the background colour on a colour wheel, chosen by
 * the intent extra "Flag" ("1" means font). onCreate points the picker at a separate preference
 * name for each mode. It then saves every selected colour as a string in the "InAppData"
 * preferences. onDestroy stores the selector's position and colour under that preference name. The
 * selector and points handlers change the selector's drawable and position, and Back returns to
 * SettingActivity.
 */
package com.dratero.sqebook363sq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.colorpicker.listener.ColorListener;
import app.ui.BackgroundActivity;
import app.ui.FlagColorView;

import androidx.core.content.ContextCompat;

import com.example.colorpickerpreference.ColorEnvelope;
import com.example.colorpickerpreference.ColorPickerView;

public class ColorPickerViewActivity extends BackgroundActivity {
    public String flag;
    public ColorPickerView colorPickerView;
    /**
     * Chooses the drawable for the next selector() call; starting false, the first tap applies
     * wheel_dark and then flips the flag.
     */
    public boolean NightOrLightMode=false;
    public SharedPreferences prefs2;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, SettingActivity.class);
        // Returns to SettingActivity, not to whatever activity sat beneath this one.
        navigateUpTo(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores the selector position and color under the picker's preference name
        if (colorPickerView.getPreferenceName() != null) {
            colorPickerView.preferenceManager.putInt(colorPickerView.getPreferenceName() + "_POSITION_X", colorPickerView.selectedPoint.x);
            colorPickerView.preferenceManager.putInt(colorPickerView.getPreferenceName() + "_POSITION_Y", colorPickerView.selectedPoint.y);
            colorPickerView.preferenceManager.putInt(colorPickerView.getPreferenceName() + "_COLOR", colorPickerView.selectedColor);
        }
    }

    public void selector(View view) {
        if (NightOrLightMode) {
            colorPickerView.setSelectorDrawable(ContextCompat.getDrawable(this, R.drawable.wheel));
        } else colorPickerView.setSelectorDrawable(ContextCompat.getDrawable(this, R.drawable.wheel_dark));
        NightOrLightMode = !NightOrLightMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_color_picker_view);
        // With no extras, flag stays null and the activity works in background-colour mode.
        if (getIntent().getExtras() != null) {
            flag = getIntent().getExtras().getString("Flag");
        }

        colorPickerView = findViewById(R.id.colorPickerView);

        FlagColorView flagView = new FlagColorView(this, R.layout.layout_flag);
        colorPickerView.setFlagView(flagView);

        // Calling equals on the literal keeps a null flag from throwing.
        if ("1".equals(flag)) {
            colorPickerView.setPreferenceName("FontColorPickerView");
        } else {
            colorPickerView.setPreferenceName("BGColorPickerView");
        }
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(ColorEnvelope colour) {
                // Saves the picked colour as the font colour (flag "1") or the background colour
                saveString("1".equals(flag) ? "FontColor" : "BGColor", Integer.toString(colour.color));
            }
        });
    }
    public void saveString(String key, String value) {
        prefs2 = getSharedPreferences("InAppData", Context.MODE_PRIVATE);
        prefsEditor = prefs2.edit();
        prefsEditor.putString(key, value);
        // commit writes synchronously, on the thread that delivers the colour callback, once per
        // selection.
        prefsEditor.commit();
    }

    public void points(View view) {
        // x falls in 100–699 and y in 150–549; for example, Math.random() returning 0.5 gives
        // (400, 350).
        int x = (int) (Math.random() * 600) + 100;
        int y = (int) (Math.random() * 400) + 150;
        colorPickerView.setSelectorPoint(x, y);
    }
}
