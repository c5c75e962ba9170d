package com.dratero.sqebook363sq;

import static com.dratero.sqebook363sq.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The drawer, the chapter index, the more-books list and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void drawerOpensFromButtonAndToggleAndItsItemsOpenTheirScreens() {
        DisplayActivity reader = openBook();
        DrawerLayout drawer = reader.findViewById(R.id.drawer_layout);
        reader.findViewById(R.id.btnMore).performClick();
        // The drawer slides over time, so frames must be played before asking if it is open.
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open must only close it; up[0] staying null shows the reader did
        // not go up.
        Intent[] up = wentUp(reader);
        reader.onBackPressed();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(up[0]);
        // Cleared so the starts below are recorded on the reader, not handed to the recording
        // parent.
        ReflectionHelpers.setField(reader, "mParent", null);

        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        // The navigation toggle is found by type among the toolbar's children.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView nav = reader.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_index, R.id.nav_settings, R.id.nav_more_books};
        Class<?>[] screens = {IndexActivity.class, SettingActivity.class, SeriesActivity.class};
        for (int i = 0; i < items.length; i++) {
            // items and screens must stay in matching order.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        }
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void indexListsTheChaptersAndOpensAChapterAtItsFirstPage() {
        IndexActivity index = open(IndexActivity.class);
        ListView list = index.findViewById(R.id.list);
        // One row per chapter: 68.
        assertEquals(68, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertNotNull(row.getAnimation());
        // Position 2 is Chapter 3, which opens at page 8.
        list.performItemClick(row, 2, 2);
        DisplayActivity reader = follow(index, DisplayActivity.class);
        assertEquals("8", text(reader, R.id.tvPageNo));
        assertEquals("Chapter 3 \nANOTHER MAN", text(reader, R.id.txtDisplayTitle));
        assertEquals("\n\t\tPage 8 of Our Mutual Friend.\n", text(reader, R.id.txtDisplayContent));
    }

    @Test
    public void moreBooksListsTheAuthorsBooksAndOpensTheirStorePage() {
        SeriesActivity series = open(SeriesActivity.class);
        RecyclerView list = series.findViewById(R.id.seriesRecyclerView);
        String[] names = series.getResources().getStringArray(R.array.more_books_series_app_name);
        String[] packages = series.getResources().getStringArray(R.array.more_books_series_package_name);
        assertEquals(names.length, list.getAdapter().getItemCount());
        // getChildAt(1) matches adapter position 1 only while the list is unscrolled.
        assertEquals(names[1], ((TextView) list.getChildAt(1).findViewById(R.id.seriesTitleTextView)).getText());
        list.getChildAt(1).performClick();
        Intent store = shadowOf(series).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The package comes from the same position as the name in the parallel array.
        assertEquals("market://details?id=" + packages[1], store.getDataString());
    }

    @Test
    public void ratePromptOffersRatingRemindingAndSharing() {
        // Five stored launches plus this one make six, with the first launch three days back.
        prompted(5, 3);
        MainActivity main = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Children 1, 2 and 3 of the dialog's root are rate, later and share; each closes the
        // dialog.
        button(dialog, 1).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.dratero.sqebook363sq", store.getDataString());
        assertFalse(dialog.isShowing());

        dialog.show();
        button(dialog, 2).performClick();
        assertFalse(dialog.isShowing());

        dialog.show();
        button(dialog, 3).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.dratero.sqebook363sq"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratePromptWaitsForSixLaunchesAndTwoDaysThenCountsAgain() {
        // 4+1 launches is too few; then 5+1 launches after only one day is too soon; then 5+1
        // after three days prompts.
        prompted(4, 3);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        prompted(5, 1);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        prompted(5, 3);
        launch();
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        // Showing the prompt restarts the count, so the next launch leaves it at 1.
        assertEquals(1, app().getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
    }

    /** Robolectric draws no frames: plays the frames in which the drawer slides. */
    static void frames(DrawerLayout drawer) {
        // 40 steps of 20 ms give 800 ms of animation.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // Advances the drawer's settle by the time just idled.
            drawer.computeScroll();
        }
    }

    static void prompted(long launches, long daysAgo) {
        // daysAgo is long, so the product does not overflow: 3 days is 259,200,000 ms.
        app().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", launches)
                .putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000).commit();
    }

    static View button(Dialog dialog, int index) {
        // Depends on the dialog's layout: the buttons are direct children of the content view's
        // first child.
        return ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }
}
