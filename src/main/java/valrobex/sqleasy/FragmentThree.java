/*
 * Shows a scrolling list of SQL function topics above a banner ad. onCreateView inflates the
 * layout and attaches a CA adapter, built over albumList with the tag "FUNCTIONS", to a
 * RecyclerView. It then starts the ad load and calls prepareAlbums, which appends 18 StoryLi
 * entries to that same list and notifies the adapter. onResume notifies the adapter again and
 * relies on onCreateView, which the fragment lifecycle runs first, having already created it.
 */
package valrobex.sqleasy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class FragmentThree extends Fragment {

    /**
     * Holds the rows of the list; this starting list is replaced in onCreateView, so the list
     * handed to the adapter is always empty when it is created.
     */
    private List<StoryLi> albumList = new ArrayList<>();
    private RecyclerView recyclerView;
    private CA adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmentthree,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view3);
        // Lets the RecyclerView skip re-measuring itself when its rows change, because its size
        // comes from the layout rather than from the number of rows.
        recyclerView.setHasFixedSize(true);
        // A fresh list for every created view keeps rows from doubling: when the view is destroyed
        // and rebuilt, prepareAlbums adds its 18 entries to an empty list instead of growing the
        // old one to 36.
        albumList = new ArrayList<>();
        // The adapter is built over the list while it is still empty; prepareAlbums fills this
        // same list object and then calls notifyDataSetChanged.
        adapter = new CA(getActivity(), albumList,"FUNCTIONS");
        recyclerView.setAdapter(adapter);
        AdView adViewInFragmentThree = (AdView) view.findViewById(R.id.adViewInFragmentThree);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewInFragmentThree.loadAd(adRequest);
        // Places the rows in a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Runs last, after the adapter and layout manager are attached, so the notify at its end
        // reaches a fully set up RecyclerView.
        prepareAlbums();
        return view;
    }

    private void prepareAlbums() {
        // Eleven entries, indices 0 to 10, all the same launcher icon; the rows below read indices
        // 1 through 9 and reuse index 9 from the ninth row on, so every row shows that icon.
        int[] covers = new int[]{

                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher};

        // Rows appear in the order they are added; the second argument varies over the first eight
        // rows and is 17 for every row from "SQL Having" on.
        StoryLi story = new StoryLi("SQL avg()" ,8, covers[1],"The AVG() function returns the average value of a numeric column.");
        albumList.add(story);

        story = new StoryLi("SQL count()", 11, covers[2],"The COUNT(column_name) function returns the number of values (NULL values will not be counted) of the specified column.");
        albumList.add(story);

        story = new StoryLi("SQL first()", 12, covers[3],"The FIRST() function returns the first value of the selected column.");
        albumList.add(story);

        story = new StoryLi("SQL last()", 14, covers[4],"The LAST() function returns the last value of the selected column.");
        albumList.add(story);

        story = new StoryLi("SQL max()",  1, covers[5],"The MAX() function returns the largest value of the selected column.");
        albumList.add(story);

        story = new StoryLi("SQL min()", 11, covers[6],"The MIN() function returns the smallest value of the selected column.");
        albumList.add(story);

        story = new StoryLi("SQL sum()", 14, covers[7],"The SUM() function returns the total sum of a numeric column.");
        albumList.add(story);

        story = new StoryLi("SQL Group By", 11, covers[8],"The GROUP BY statement is used in conjunction with the aggregate functions to group the result-set by one or more columns.");
        albumList.add(story);



        story = new StoryLi("SQL Having", 17, covers[9],"The HAVING clause was added to SQL because the WHERE keyword could not be used with aggregate functions.");
        albumList.add(story);

        story = new StoryLi("SQL ucase()", 17, covers[9],"The UCASE() function converts the value of a field to uppercase.");
        albumList.add(story);

        story = new StoryLi("SQL lcase()", 17, covers[9],"The LCASE() function converts the value of a field to lowercase.");
        albumList.add(story);

        story = new StoryLi("SQL mid()", 17, covers[9],"The MID() function is used to extract characters from a text field.");
        albumList.add(story);

        story = new StoryLi("SQL len()", 17, covers[9],"The LEN() function returns the length of the value in a text field.");
        albumList.add(story);

        story = new StoryLi("SQL round()", 17, covers[9],"The ROUND() function is used to round a numeric field to the number of decimals specified.");
        albumList.add(story);

        story = new StoryLi("SQL now()", 17, covers[9],"The NOW() function returns the current system date and time.");
        albumList.add(story);

        story = new StoryLi("SQL format()", 17, covers[9],"The FORMAT() function is used to format how a field is to be displayed.");
        albumList.add(story);

        story = new StoryLi("SQL Quick Reference", 17, covers[9],"This topic helps you for quick reference for interviews & exams...");
        albumList.add(story);

        story = new StoryLi("SQL Hosting", 17, covers[9],"If you want your web site to be able to store and retrieve data from a database, your web server should have access to a database-system that uses the SQL language.");
        albumList.add(story);



        // Tells the adapter that all 18 entries are new, so the RecyclerView binds a row for each.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every visible row each time the fragment returns to the foreground.
        adapter.notifyDataSetChanged();
    }






}
