package com.dratero.sqebook363sq;

import static com.dratero.sqebook363sq.Steps.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.colorpickerpreference.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The reading settings and the custom colours picked on the wheel. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void chosenSizeFormatAndReadModeReachTheBook() {
        SettingActivity settings = open(SettingActivity.class);
        // Font size 4 gives 22sp, format 3 gives bold italic, and read mode 4 gives black on
        // white.
        select(settings, R.id.spinnerFontSize, 4);
        select(settings, R.id.spinnerFontFormat, 3);
        select(settings, R.id.spinnerReadMode, 4);
        // Spinner indices are saved as strings.
        assertEquals("4", saved("ReadModeSpinnerIndex"));
        DisplayActivity reader = back(settings, DisplayActivity.class);
        TextView content = reader.findViewById(R.id.txtDisplayContent);
        assertEquals(22 * reader.getResources().getDisplayMetrics().scaledDensity, content.getTextSize(), 0.01);
        assertEquals(Typeface.BOLD_ITALIC, content.getTypeface().getStyle());
        assertEquals(Color.BLACK, content.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) reader.findViewById(R.id.layout_background).getBackground()).getColor());
    }

    @Test
    public void onlyTheCustomModeShowsTheColourRows() {
        SettingActivity settings = open(SettingActivity.class);
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.llFontColor).getVisibility());
        // Mode 10 is the custom mode that shows both colour rows; mode 5 hides them and saves its
        // own colours.
        select(settings, R.id.spinnerReadMode, 10);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llFontColor).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llBGColor).getVisibility());
        select(settings, R.id.spinnerReadMode, 5);
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.llBGColor).getVisibility());
        assertEquals("-9028077", saved("FontColor"));
        assertEquals("-3610", saved("BGColor"));
    }

    @Test
    public void equalFontAndBackgroundColoursAreResetOnBack() {
        launch();
        save("ReadModeSpinnerIndex", "10");
        // Equal font and background colours are reset to white on black when leaving, with a
        // toast.
        save("FontColor", "-5");
        save("BGColor", "-5");
        SettingActivity settings = open(SettingActivity.class);
        back(settings, DisplayActivity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Selected Font Color & Back Ground Color is same"));
        assertEquals("-1", saved("FontColor"));
        assertEquals("-16777216", saved("BGColor"));
    }

    @Test
    public void aColourTouchedOnTheWheelColoursTheBook() {
        launch();
        save("ReadModeSpinnerIndex", "10");
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.fontColorLinearLayout).performClick();
        ColorPickerViewActivity picker = follow(settings, ColorPickerViewActivity.class);
        ColorPickerView wheel = picker.findViewById(R.id.colorPickerView);
        // A point right of the centre on its horizontal line, so the hue is 0.
        touch(wheel, wheel.getWidth() * 0.8f, wheel.getHeight() / 2f);
        int colour = wheel.selectedColor;
        // The flag shows "#" and the eight-digit code.
        assertEquals(String.format("#%08X", colour), text(picker, R.id.flag_color_code));
        assertEquals(Integer.toString(colour), saved("FontColor"));
        DisplayActivity reader = back(back(picker, SettingActivity.class), DisplayActivity.class);
        assertEquals(colour, ((TextView) reader.findViewById(R.id.txtDisplayContent)).getCurrentTextColor());

        settings.findViewById(R.id.bGColorLinearLayout).performClick();
        picker = follow(settings, ColorPickerViewActivity.class);
        // Near the corner, outside the wheel, so the point is pulled onto the rim.
        touch(picker.findViewById(R.id.colorPickerView), 10, 10);
        assertEquals(Integer.toString(((ColorPickerView) picker.findViewById(R.id.colorPickerView)).selectedColor), saved("BGColor"));
    }

    @Test
    public void theWheelGivesHueByAngleAndSaturationByDistanceAndKeepsItsPoint() {
        launch();
        ActivityController<ColorPickerViewActivity> opened = Robolectric.buildActivity(ColorPickerViewActivity.class,
                new Intent(app(), ColorPickerViewActivity.class).putExtra("Flag", "1")).setup();
        ColorPickerView wheel = opened.get().findViewById(R.id.colorPickerView);
        int w = wheel.getWidth(), h = wheel.getHeight();
        touch(wheel, w / 2f, h / 2f);
        // The centre has saturation 0, so it is white.
        assertEquals(Color.WHITE, wheel.selectedColor);
        touch(wheel, w, h / 2f);
        // The right edge at mid-height lies on or past the rim at angle 0, so it gives full red.
        assertEquals(Color.RED, wheel.selectedColor);
        touch(wheel, w / 2f, 0);
        // Top centre is -90 degrees, stored as 270.
        assertEquals(Color.HSVToColor(new float[] {270, 1, 1}), wheel.selectedColor);
        Object art = wheel.selector.getDrawable();
        opened.get().selector(null);
        assertNotSame(art, wheel.selector.getDrawable());
        // After this the selection must have left the top point.
        opened.get().points(null);
        assertNotEquals(Color.HSVToColor(new float[] {270, 1, 1}), wheel.selectedColor);
        opened.pause().stop().destroy();
        ColorPickerView again = Robolectric.buildActivity(ColorPickerViewActivity.class, opened.getIntent()).setup().get().findViewById(R.id.colorPickerView);
        // The new wheel restores the stored point at its first layout and takes the same colour
        // there.
        assertEquals(wheel.selectedPoint, again.selectedPoint);
        assertEquals(wheel.selectedColor, again.selectedColor);
    }

    static void select(SettingActivity settings, int spinner, int position) {
        ((Spinner) settings.findViewById(spinner)).setSelection(position);
        // Spinner selection callbacks are posted, so the looper must run before reading results.
        idle();
    }
}
