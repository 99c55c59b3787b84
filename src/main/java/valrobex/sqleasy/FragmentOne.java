/*
 * Shows the introductory SQL topics, from SQL Intro to SQL DELETE, as a card list in "BASIC" mode
 * with its own layout, RecyclerView id and banner ad. The view setup matches the question
 * fragments: a new shared list, a CA adapter over it and a vertical layout manager. prepareAlbums
 * then fills ten rows and notifies the adapter. onResume rebinds every row so the Read/Unread
 * labels follow the stored status.
 */
package valrobex.sqleasy;

import android.os.Bundle;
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

public class FragmentOne extends Fragment {

    private List<StoryLi> albumList=new ArrayList<>();
    private CA adapter;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // fragment_fragment_one must contain recycler_view and adViewInFragmentOne, or the lookups
        // return null and the calls that follow throw.
        View rootView = inflater.inflate(R.layout.fragment_fragment_one, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // A fresh list each time the view is created, since prepareAlbums only appends.
        albumList=new ArrayList<>();
        // "BASIC" makes CA show the basic-topic thumbnail.
        adapter=new CA(getActivity(), albumList,"BASIC");
        recyclerView.setAdapter(adapter);

        AdView adView = (AdView) rootView.findViewById(R.id.adViewInFragmentOne);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        prepareAlbums();
        return rootView;
    }


    /**
     * Adds ten topics. Unlike the question lists, each takes its own covers index from 0 to 9 and
     * a varying second number, though all ten indexes hold the same launcher icon id.
     */
    private void prepareAlbums(){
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

        StoryLi story=new StoryLi("SQL Intro",13,covers[0],"SQL is a standard language for accessing and manipulating databases. SQL stands for Structured Query Language.");
        albumList.add(story);

        // The description is split across two literals joined with +, which form one string that
        // reads on from "(;). " into "SQL keywords".
        story=new StoryLi("SQL Syntax",8,covers[1],"SQL is followed by unique set of rules and guidelines called Syntax. All the SQL statements start with any of the keywords like SELECT, INSERT, UPDATE, DELETE, ALTER, DROP, CREATE, USE, SHOW and all the statements end with a semicolon (;). " +
                "SQL keywords are NOT case sensitive");
        albumList.add(story);

        story=new StoryLi("SQL SELECT",11,covers[2],"The SELECT statement is used to select data from a database.");
        albumList.add(story);

        story=new StoryLi("SQL DISTINCT",12,covers[3],"The SELECT DISTINCT statement is used to return only distinct (different) values");
        albumList.add(story);

        story=new StoryLi("SQL WHERE",14,covers[4],"The WHERE clause is used to filter records.");
        albumList.add(story);

        story=new StoryLi("SQL AND & OR",1,covers[5],"The AND & OR operators are used to filter records based on more than one condition.");
        albumList.add(story);

        story=new StoryLi("SQL ORDER BY",11,covers[6],"The ORDER BY keyword is used to sort the result-set.");
        albumList.add(story);

        story=new StoryLi("SQL INSERT",14,covers[7],"The INSERT INTO statement is used to insert new records in a table.");
        albumList.add(story);

        story=new StoryLi("SQL UPDATE",11,covers[8],"The UPDATE statement is used to update existing records in a table.");
        albumList.add(story);

        story=new StoryLi("SQL DELETE",17,covers[9],"The DELETE statement is used to delete records in a table.");
        albumList.add(story);

        // After this, getItemCount reports 10 and each topic is bound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds so a topic whose status changed while this screen was paused shows the current
        // label on return.
        adapter.notifyDataSetChanged();
    }

}
