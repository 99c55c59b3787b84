/*
 * Checks the launch path and the home screen under Robolectric. The splash hands off to
 * Main2Activity, leaving the splash early starts nothing, the five tabs appear in order with their
 * first rows, a row title opens MainActivity with its extras, and the menu opens the privacy page.
 * Started activities are only recorded as intents, and the tests launch them by hand where they
 * need them.
 */
package valrobex.sqleasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void splashStartsHomeScreenAndFinishes() throws Exception {
        Main3Activity splash = Robolectric.setupActivity(Main3Activity.class);
        // Waits for the splash's thread to end. Without the join, the assertion could run before
        // that thread has started the next activity.
        splash.splashTread.join();
        assertEquals(Main2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftWithBackOpensNothing() throws Exception {
        ActivityController<Main3Activity> controller = Robolectric.buildActivity(Main3Activity.class).setup();
        Main3Activity splash = controller.get();
        // Back is pressed, and the activity is torn down fully before the join. The test then
        // expects that no activity was started.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        splash.splashTread.join();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void tabsShowTheFiveListsInOrder() {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        String[] titles = {"Basic", "Advanced", "Functions", "Basic Questions", "Interview Questions"};
        // The expected first row of each tab, in the same order as titles.
        String[] firstRows = {"SQL Intro", "SQL Top", "SQL avg()", "Basic Question 1", "Table and Data"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertEquals(firstRows[i], Screens.row(Screens.list(home, i), 0).title.getText().toString());
        }
        // Tab 2 is "Functions"; position 1 is its second row.
        CA.MyViewHolder row = Screens.row(Screens.list(home, 2), 1);
        assertEquals("SQL count()", row.title.getText().toString());
        assertTrue(row.desc.getText().toString().startsWith("The COUNT(column_name) function"));
        // Each test starts with empty preferences, so no title has a Read mark yet.
        assertEquals("Unread", row.count.getText().toString());
    }

    @Test
    public void rowTitleOpensItsTopic() {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        RecyclerView list = Screens.list(home, 1);
        // Clicks the title of the second row on tab 1 ("Advanced").
        Screens.row(list, 1).title.performClick();
        Intent topic = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), topic.getComponent().getClassName());
        // The topic is passed in the extras "getTitle" and "section".
        assertEquals("SQL LIKE", topic.getStringExtra("getTitle"));
        assertTrue(topic.getStringExtra("section").startsWith("The LIKE operator"));
    }

    @Test
    public void menuOpensPrivacyPolicy() {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        // Runs the main looper's pending work before the toolbar's menu is read.
        Screens.idle();
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        assertEquals("Privacy Policy", toolbar.getMenu().getItem(0).getTitle().toString());
        // This goes through onOptionsItemSelected, which records the PrivacyPolicy intent that is
        // launched on the next line.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView page = (WebView) policy.findViewById(R.id.webviewinprivacypolicy);
        assertEquals("file:///android_res/raw/privacypolicy.html", shadowOf(page).getLastLoadedUrl());
    }
}
