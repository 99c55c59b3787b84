/*
 * Starts the app as the launcher would. It looks up the package's MAIN/LAUNCHER activity instead
 * of naming it, launches that activity, joins the splash thread, and launches whatever intent the
 * splash recorded. After idling the main looper, it prints the home screen's tab titles and the
 * titles of the rows on the first list.
 */
package valrobex.sqleasy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (README: mvn -q test -Dtest=StartApp).
 * Launches the MAIN/LAUNCHER activity, waits out the splash, launches what it started and
 * prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app's activities.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name;
        Main3Activity splash = (Main3Activity) launch(intent.setClassName(intent.getPackage(), launcher));
        splash.splashTread.join();
        Activity home = launch(shadowOf(splash).getNextStartedActivity());
        // Lets the pager create its first page and lay out the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++)
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recycler_view);
        // getChildCount counts only the row views that are laid out, which may be fewer than all
        // the list's items.
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println("Row: " + ((TextView) list.getChildAt(i).findViewById(R.id.storyTitle)).getText());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent. asSubclass throws if that class is not an Activity,
        // and setup takes the activity through create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
