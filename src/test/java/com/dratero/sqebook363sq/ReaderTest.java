package com.dratero.sqebook363sq;

import static com.dratero.sqebook363sq.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Launch, open the book, turn pages by buttons and swipes, back keys. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @Test
    public void firstLaunchStoresDefaultSettingsAndShowsCover() {
        MainActivity main = launch();
        assertTrue(main.findViewById(R.id.rlMainImage).isShown());
        // Defaults are stored as strings. FontColor -1 is Color.WHITE and BGColor -16777216 is
        // Color.BLACK.
        assertEquals("1", saved("PageNo"));
        assertEquals("18", saved("FontSize"));
        assertEquals("-1", saved("FontColor"));
        assertEquals("-16777216", saved("BGColor"));
        assertEquals(main.getString(R.string.sp_first_title), saved("Title"));
    }

    @Test
    public void tappingTheCoverOpensTheSavedPage() {
        launch();
        save("PageNo", "12");
        save("Title", "Chapter 3 \nANOTHER MAN");
        // Format index 2 gives an italic typeface, as asserted below.
        save("FontFormatSpinnerIndex", "2");
        DisplayActivity reader = openBook();
        assertEquals("Chapter 3 \nANOTHER MAN", text(reader, R.id.txtDisplayTitle));
        assertEquals("12", text(reader, R.id.tvPageNo));
        assertEquals("\n\t\tPage 12 of Our Mutual Friend.\n", text(reader, R.id.txtDisplayContent));
        TextView content = reader.findViewById(R.id.txtDisplayContent);
        // FontSize is in sp, so pixels are 18 times scaledDensity.
        assertEquals(18 * reader.getResources().getDisplayMetrics().scaledDensity, content.getTextSize(), 0.01);
        assertEquals(-1, content.getCurrentTextColor());
        assertEquals(Typeface.ITALIC, content.getTypeface().getStyle());
        assertEquals(-16777216, ((ColorDrawable) reader.findViewById(R.id.layout_background).getBackground()).getColor());
    }

    @Test
    public void nextAndPreviousButtonsTurnPages() {
        DisplayActivity reader = openBook();
        reader.findViewById(R.id.btnNext).performClick();
        assertEquals("2", text(reader, R.id.tvPageNo));
        assertEquals("\n\t\tPage 2 of Our Mutual Friend.\n", text(reader, R.id.txtDisplayContent));
        reader.findViewById(R.id.btnNext).performClick();
        // Page 3 begins Chapter 2, so the title changes with the page.
        assertEquals("Chapter 2 \nTHE MAN FROM SOMEWHERE", text(reader, R.id.txtDisplayTitle));
        reader.findViewById(R.id.btnPrevious).performClick();
        // Each turn saves PageNo at once.
        assertEquals("2", saved("PageNo"));
        assertEquals("2", text(reader, R.id.tvPageNo));
    }

    @Test
    public void recreatingAReaderOpenedAtAChapterKeepsThePageTurnedTo() {
        launch();
        // Opened at a chapter through extras; after recreate it must show the turned-to page 9,
        // not the extra's 8.
        Intent chapter = new Intent(app(), DisplayActivity.class).putExtra("Title", "Chapter 3 \nANOTHER MAN").putExtra("PageNo", "8");
        ActivityController<DisplayActivity> controller = Robolectric.buildActivity(DisplayActivity.class, chapter).setup();
        controller.get().findViewById(R.id.btnNext).performClick();
        DisplayActivity reader = controller.recreate().get();
        assertEquals("9", text(reader, R.id.tvPageNo));
        assertEquals("9", saved("PageNo"));
    }

    @Test
    public void buttonsStopAtEitherEndWithAToast() {
        DisplayActivity reader = openBook();
        reader.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Sorry, You Are At The Beginning Of The Book", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(reader, R.id.tvPageNo));
        // 371 is the last page, so next stays there.
        save("PageNo", "371");
        reader.findViewById(R.id.btnNext).performClick();
        assertEquals("Sorry, You Are At The End Of The Book", ShadowToast.getTextOfLatestToast());
        assertEquals("371", saved("PageNo"));
    }

    @Test
    public void swipeLeftTurnsForwardAndSwipeRightBack() {
        launch();
        save("PageNo", "5");
        DisplayActivity reader = openBook();
        // Right to left (300 to 100) turns forward; y stays at 300.
        fling(reader, 300, 100);
        assertEquals("6", text(reader, R.id.tvPageNo));
        assertEquals("\n\t\tPage 6 of Our Mutual Friend.\n", text(reader, R.id.txtDisplayContent));
        fling(reader, 100, 300);
        fling(reader, 100, 300);
        assertEquals("4", text(reader, R.id.tvPageNo));
        // Null means no snackbar text view exists, so turns inside the book raise none.
        assertNull(snackbar(reader));
    }

    @Test
    public void swipePastEitherEndShowsPageNotFound() {
        DisplayActivity reader = openBook();
        fling(reader, 100, 300);
        assertEquals("Page not found", snackbar(reader));
        assertEquals("1", text(reader, R.id.tvPageNo));
        save("PageNo", "371");
        fling(reader, 300, 100);
        assertEquals("371", saved("PageNo"));
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsExits() {
        MainActivity main = launch();
        main.onBackPressed();
        assertEquals("Press BACK twice to EXIT", ShadowToast.getTextOfLatestToast());
        // The first press only warns; a second within two seconds kills the process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backTimesOutAfterTwoSeconds() {
        MainActivity main = launch();
        main.onBackPressed();
        // 2100 ms is past the two-second window, so the next press only warns again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backInTheReaderReturnsToTheCover() {
        DisplayActivity reader = openBook();
        assertTrue(back(reader, MainActivity.class).findViewById(R.id.rlMainImage).isShown());
    }

    static String snackbar(DisplayActivity reader) {
        // The snackbar is anchored under the snack_bar view, so its text is looked up there.
        ViewGroup anchor = reader.findViewById(R.id.snack_bar);
        TextView text = anchor.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
