/*
 * Shows a scrolling list of advanced SQL topics above a banner ad. The flow is the same as the
 * functions tab: onCreateView builds a RecyclerView, a CA adapter over albumList tagged "ADVANCED"
 * and an ad request, then calls prepareAlbums. That method appends 28 StoryLi entries, from "SQL
 * Top" to "SQL DATA TYPES", in display order and notifies the adapter. onResume notifies the
 * adapter again and depends on onCreateView having set the adapter field first.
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

public class FragmentTwo extends Fragment {

    /**
     * The rows shown on screen; the initial empty list is thrown away in onCreateView, which
     * installs a new one before the adapter is built.
     */
    private List<StoryLi> albumList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Created in onCreateView and used by both prepareAlbums and onResume, so neither may run
     * before the view exists.
     */
    private CA adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmenttwo,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view2);
        // The RecyclerView's own size stays fixed as rows change, so it can skip requesting a new
        // layout of itself.
        recyclerView.setHasFixedSize(true);
        // Starting from a new empty list on every view creation means a rebuilt view shows the 28
        // entries once, not 56.
        albumList = new ArrayList<>();
        // The same list object is filled afterwards by prepareAlbums; the notify at the end of
        // that method is what makes the added rows appear.
        adapter = new CA(getActivity(), albumList,"ADVANCED");
        recyclerView.setAdapter(adapter);
        AdView adViewInFragmentTwo = (AdView) view.findViewById(R.id.adViewInFragmentTwo);
        // A default request with no targeting options, loaded straight into the banner taken from
        // the inflated layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewInFragmentTwo.loadAd(adRequest);
        // Arranges the rows top to bottom in one vertical column.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Called only after adapter, layout manager and animator are set, so the rows it adds are
        // laid out in a finished RecyclerView.
        prepareAlbums();
        return view;
    }

    private void prepareAlbums() {
        // Eleven identical launcher icons at indices 0 to 10; the rows below use indices 0 to 9 in
        // turn and then stay on 9, so index 10 is never read and every row gets the same image.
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
        // First row on screen; the order of the add calls below is the order of the list, one row
        // per call.
        StoryLi story = new StoryLi("SQL Top" ,13, covers[0],"The SELECT TOP clause is used to specify the number of records to return. The SELECT TOP clause can be very useful on large tables with thousands of records. Returning a large number of records can impact on performance.");
        albumList.add(story);

        story = new StoryLi("SQL LIKE" ,8, covers[1],"The LIKE operator is used in a WHERE clause to search for a specified pattern in a column.");
        albumList.add(story);

        story = new StoryLi("SQL WILDCARDS", 11, covers[2],"A wildcard character can be used to substitute for any other character(s) in a string.");
        albumList.add(story);

        story = new StoryLi("SQL IN", 12, covers[3],"The IN operator allows you to specify multiple values in a WHERE clause.");
        albumList.add(story);

        story = new StoryLi("SQL BETWEEN", 14, covers[4],"The BETWEEN operator selects values within a range. The values can be numbers, text, or dates.");
        albumList.add(story);

        story = new StoryLi("SQL ALIAS",  1, covers[5],"SQL aliases are used to give a database table, or a column in a table, a temporary name. Basically aliases are created to make column names more readable.");
        albumList.add(story);

        story = new StoryLi("SQL JOIN", 11, covers[6],"An SQL JOIN clause is used to combine rows from two or more tables, based on a common field between them.");
        albumList.add(story);

        story = new StoryLi("SQL INNER JOIN", 14, covers[7],"The INNER JOIN keyword selects all rows from both tables as long as there is a match between the columns in both tables.");
        albumList.add(story);

        story = new StoryLi("SQL LEFT JOIN", 11, covers[8],"The LEFT JOIN keyword returns all rows from the left table (table1), with the matching rows in the right table (table2). The result is NULL in the right side when there is no match.");
        albumList.add(story);


        // From this tenth row to the end, each entry passes 17 and covers[9]; only the first nine
        // rows vary the second argument (13, 8, 11, 12, 14, 1, 11, 14, 11).
        story = new StoryLi("SQL RIGHT JOIN", 17, covers[9],"The RIGHT JOIN keyword returns all rows from the right table (table2), with the matching rows in the left table (table1). The result is NULL in the left side when there is no match.");
        albumList.add(story);

        story = new StoryLi("SQL UNION", 17, covers[9],"The SQL UNION operator combines the result of two or more SELECT statements.");
        albumList.add(story);

        story = new StoryLi("SQL SELECT INTO", 17, covers[9],"The SELECT INTO statement selects data from one table and inserts it into a new table.");
        albumList.add(story);

        story = new StoryLi("SQL CONSTRAINTS", 17, covers[9],"SQL constraints are used to specify rules for the data in a table. If there is any violation between the constraint and the data action, the action is aborted by the constraint. Constraints can be specified when the table is created (inside the CREATE TABLE statement) or after the table is created (inside the ALTER TABLE statement).");
        albumList.add(story);



        // The constraint topics start here and run in a block through "SQL DEFAULT", so they sit
        // next to each other in the list.
        story = new StoryLi("SQL NOT NULL CONSTRAINT", 17, covers[9],"The NOT NULL constraint enforces a column to NOT accept NULL values. The NOT NULL constraint enforces a field to always contain a value. This means that you cannot insert a new record, or update a record without adding a value to this field.");
        albumList.add(story);

        story = new StoryLi("SQL UNIQUE CONSTRAINT", 17, covers[9],"The UNIQUE constraint uniquely identifies each record in a database table. The UNIQUE and PRIMARY KEY constraints both provide a guarantee for uniqueness for a column or set of columns.");
        albumList.add(story);

        story = new StoryLi("SQL PRIMARY KEY CONSTRAINT", 17, covers[9],"The PRIMARY KEY constraint uniquely identifies each record in a database table. Most tables should have a primary key, and each table can have only ONE primary key.");
        albumList.add(story);

        story = new StoryLi("SQL FOREIGN KEY CONSTRAINT", 17, covers[9],"A FOREIGN KEY in one table points to a PRIMARY KEY in another table.");
        albumList.add(story);

        story = new StoryLi("SQL CHECK", 17, covers[9],"The CHECK constraint is used to limit the value range that can be placed in a column.");
        albumList.add(story);

        story = new StoryLi("SQL DEFAULT", 17, covers[9],"The DEFAULT constraint is used to insert a default value into a column. The default value will be added to all new records, if no other value is specified.");
        albumList.add(story);

        // The remaining rows cover indexes and schema statements and then NULL handling and data
        // types, keeping related topics together.
        story = new StoryLi("SQL CREATE INDEX", 17, covers[9],"The CREATE INDEX statement is used to create indexes in tables. Indexes allow the database application to find data fast; without reading the whole table.");
        albumList.add(story);

        story = new StoryLi("SQL DROP", 17, covers[9],"Indexes, tables, and databases can easily be deleted/removed with the DROP statement.");
        albumList.add(story);

        story = new StoryLi("SQL ALTER", 17, covers[9],"The ALTER TABLE statement is used to add, delete, or modify columns in an existing table.");
        albumList.add(story);

        story = new StoryLi("SQL INCREMENT", 17, covers[9],"Auto-increment allows a unique number to be generated when a new record is inserted into a table.");
        albumList.add(story);

        story = new StoryLi("SQL VIEWS", 17, covers[9],"In SQL, a view is a virtual table based on the result-set of an SQL statement. A view contains rows and columns, just like a real table. The fields in a view are fields from one or more real tables in the database.");
        albumList.add(story);

        story = new StoryLi("SQL DATES", 17, covers[9],"The most difficult part when working with dates is to be sure that the format of the date you are trying to insert, matches the format of the date column in the database.");
        albumList.add(story);

        story = new StoryLi("SQL NULL", 17, covers[9],"NULL values represent missing unknown data. NULL is used as a placeholder for unknown or inapplicable values.");
        albumList.add(story);

        story = new StoryLi("SQL ISNULL", 17, covers[9],"ISNULL() function is used to specify how we want to treat NULL values. The NVL(), IFNULL(), and COALESCE() functions can also be used to achieve the same result.");
        albumList.add(story);

        story = new StoryLi("SQL DATA TYPES", 17, covers[9],"A data type defines what kind of value a column can contain.");
        albumList.add(story);


        // Reports all 28 entries as new data in one call instead of one notification per add.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row whenever the fragment resumes, for example after the user comes back
        // from a lesson screen.
        adapter.notifyDataSetChanged();
    }






}
