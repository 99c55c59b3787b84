package valrobex.sqleasy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Drives the home screen as a user does: tabs, rows and a row's overflow menu. */
class Screens {

    static void idle() {
        // Runs main-looper tasks due within the next second, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Selects the tab and returns the list that its page shows. */
    static RecyclerView list(Main2Activity home, int tab) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        idle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        // getItem returns the adapter's own fragment instance, the one the pager shows.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        // Pages use one of three list ids; the first one found wins.
        for (int id : new int[]{R.id.recycler_view, R.id.recycler_view2, R.id.recycler_view3})
            if (page.findViewById(id) != null)
                return (RecyclerView) page.findViewById(id);
        throw new AssertionError("no list on tab " + tab);
    }

    static CA.MyViewHolder row(RecyclerView list, int position) {
        // Null when that position is not laid out.
        return (CA.MyViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the row's overflow menu and picks its item at that position. */
    static void pick(CA.MyViewHolder row, int item) {
        row.overflow.performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The item index serves as both position and id; no row view is needed.
        menu.performItemClick(null, item, item);
        idle();
    }
}
