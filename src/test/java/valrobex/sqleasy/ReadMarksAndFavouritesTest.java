/*
 * Tests the Read marks and the favourites in two ways. One path drives the UI: a row's overflow
 * menu, opening a topic, and the topic's bookmark button. The other calls SharedPreference
 * directly. Preferences start empty in each test, so every row begins as Unread and no favourite
 * exists.
 */
package valrobex.sqleasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReadMarksAndFavouritesTest {
    /**
     * Positions of the items in a row's overflow popup, passed to performItemClick through
     * Screens.pick.
     */
    private static final int MARK_READ = 0, ADD_FAVOURITE = 1;

    @Test
    public void overflowMenuTogglesReadMark() {
        RecyclerView list = Screens.list(Robolectric.setupActivity(Main2Activity.class), 0);
        assertEquals("Unread", Screens.row(list, 0).count.getText().toString());
        // Each pick toggles the mark, so two picks in a row end as "Unread" again. The row is
        // fetched again after each pick to read its current text.
        Screens.pick(Screens.row(list, 0), MARK_READ);
        assertEquals("Read", Screens.row(list, 0).count.getText().toString());
        Screens.pick(Screens.row(list, 0), MARK_READ);
        assertEquals("Unread", Screens.row(list, 0).count.getText().toString());
    }

    @Test
    public void openedTopicShowsReadOnReturn() {
        ActivityController<Main2Activity> home = Robolectric.buildActivity(Main2Activity.class).setup();
        RecyclerView list = Screens.list(home.get(), 1);
        Screens.row(list, 1).title.performClick();
        // Pausing home, finishing the topic and then resuming home follows the lifecycle of a real
        // visit. The row is expected to show "Read" only after resume.
        home.pause();
        MainActivity topic = Robolectric.buildActivity(MainActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        topic.findViewById(R.id.backbuttoninmain).performClick();
        assertTrue(topic.isFinishing());
        home.resume();
        Screens.idle();
        assertEquals("Read", Screens.row(list, 1).count.getText().toString());
        // Only the opened topic gets a mark; the row next to it stays "Unread".
        assertEquals("Unread", Screens.row(list, 0).count.getText().toString());
    }

    @Test
    public void favouriteFromListShowsOnTopicAndBookmarkToggles() {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        // Tab 3 ("Basic Questions"), third row.
        CA.MyViewHolder row = Screens.row(Screens.list(home, 3), 2);
        Screens.pick(row, ADD_FAVOURITE);
        row.title.performClick();
        Intent topic = shadowOf(home).getNextStartedActivity();
        ImageButton bookmark = (ImageButton) Robolectric.buildActivity(MainActivity.class, topic).setup().get()
                .findViewById(R.id.markasfavourite);
        // After the overflow item is picked, the topic opens showing postbookmark. Each click on
        // the bookmark flips it between postbookmark and prebookmark.
        assertEquals(R.drawable.postbookmark, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        assertEquals(R.drawable.prebookmark, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        assertEquals(R.drawable.postbookmark, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void storageStartsEmptyKeepsOrderAndMarksReadOnce() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreference prefs = new SharedPreference();
        assertTrue(prefs.getFavorites(app).isEmpty());
        assertTrue(prefs.fetchStatusOfItem(app).isEmpty());
        // Two different names are both appended, in call order, so index 0 is "SQL IN" and index 1
        // is "SQL LIKE".
        prefs.addFavorite(app, new StoryLi("SQL IN", 12, R.mipmap.ic_launcher, "IN"));
        prefs.addFavorite(app, new StoryLi("SQL LIKE", 8, R.mipmap.ic_launcher, "LIKE"));
        assertEquals("SQL IN", prefs.getFavorites(app).get(0).getName());
        assertEquals("LIKE", prefs.getFavorites(app).get(1).getDesc());
        prefs.addStatus(app, "SQL IN");
        // Repeating addStatus leaves a single entry.
        prefs.addStatus(app, "SQL IN");
        assertEquals(Arrays.asList("SQL IN"), prefs.fetchStatusOfItem(app));
    }
}
