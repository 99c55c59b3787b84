/*
 * Builds the home screen: the toolbar becomes the action bar, a ViewPager gets five fragment pages
 * through ViewPagerAdapter, and a TabLayout bound to that pager shows one tab per page, labelled
 * from the adapter's page titles. The options menu is inflated into the toolbar, and its privacy
 * item starts the PrivacyPolicy activity.
 */
package valrobex.sqleasy;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: one tab for each topic list, and a menu that opens the privacy policy.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be the action bar before onCreateOptionsMenu runs, so the inflated
        // menu appears in it; the tests read the menu back from this toolbar.
        setSupportActionBar(toolbar);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls is the tab order: "Basic" is position 0 and
        // "Interview Questions" is position 4. The tests select tabs by these indexes.
        adapter.addFragment(new FragmentOne(), "Basic");
        adapter.addFragment(new FragmentTwo(), "Advanced");
        adapter.addFragment(new FragmentThree(), "Functions");
        adapter.addFragment(new FragmentBasicQuestions(), "Basic Questions");
        adapter.addFragment(new BlankFragment(), "Interview Questions");
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // This runs after setAdapter, so the tabs are built from the adapter's five pages and take
        // their text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the privacy item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_privacy_policy) {
            startActivity(new Intent(Main2Activity.this, PrivacyPolicy.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps two parallel lists, so index i of the title list labels the fragment at index i of the
     * fragment list. FragmentPagerAdapter calls getItem only when its FragmentManager holds no
     * fragment for that position yet.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // addFragment grows both lists together, so this count is also valid for getPageTitle.
            return mFragmentList.size();
        }

        /**
         * All five calls happen before setAdapter, so the pager never sees the count change
         * without a notifyDataSetChanged call.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
