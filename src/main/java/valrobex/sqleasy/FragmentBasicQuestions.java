/*
 * Shows the basic SQL theory questions as a card list with a banner ad. It uses the same
 * fragmenttwo layout and "QUESTIONS" adapter mode as the interview list, so both lists get the
 * same thumbnail. onCreateView sets up the RecyclerView and a CA adapter around a new list and
 * loads the ad; prepareAlbums then appends 22 rows and notifies the adapter. onResume rebinds all
 * rows so each Read/Unread label is recomputed from the stored status.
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

public class FragmentBasicQuestions extends Fragment  {

    /**
     * Replaced in onCreateView; the adapter holds whichever list was created there.
     */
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
        // Uses the same layout and view ids as the interview-question fragment, so changes to
        // fragmenttwo affect both screens.
        View rootView = inflater.inflate(R.layout.fragmenttwo, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view2);
        recyclerView.setHasFixedSize(true);

        // A new list per view creation; because prepareAlbums only appends, reusing the old list
        // would show every question twice after the view is rebuilt.
        albumList=new ArrayList<>();
        // The adapter reads this exact list; "QUESTIONS" selects the interview-question thumbnail.
        adapter=new CA(getActivity(), albumList,"QUESTIONS");
        recyclerView.setAdapter(adapter);

        AdView adView = (AdView) rootView.findViewById(R.id.adViewInFragmentTwo);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner with a default request; the adViewInFragmentTwo id must exist in
        // fragmenttwo for the lookup to succeed.
        adView.loadAd(adRequest);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Runs after the adapter and layout manager are attached, so one notification at the end
        // binds every row.
        prepareAlbums();
        return rootView;
    }


    /**
     * Appends rows "Basic Question 1" to "Basic Question 22" in order, each with the constant 13
     * and covers[0]. Several descriptions begin with a space, and that space appears in the card
     * text.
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

        // The title doubles as the key checked for Read status and as the "getTitle" extra; the
        // question text becomes the "section" extra.
        StoryLi story=new StoryLi("Basic Question 1",13,covers[0]," What is a primary key?");
        albumList.add(story);

        story=new StoryLi("Basic Question 2",13,covers[0],"What is a foreign key?");
        albumList.add(story);

        story=new StoryLi("Basic Question 3",13,covers[0]," What is view in SQL?");
        albumList.add(story);

        story=new StoryLi("Basic Question 4",13,covers[0],"What is an Index in SQL?");
        albumList.add(story);

        story=new StoryLi("Basic Question 5",13,covers[0]," What is Clustered Index in SQl?");
        albumList.add(story);

        story=new StoryLi("Basic Question 6",13,covers[0],"What is NonClustered Index in SQL?");
        albumList.add(story);

        story=new StoryLi("Basic Question 7",13,covers[0],"What is the difference between clustered and non clustered index in SQL?");
        albumList.add(story);

        story=new StoryLi("Basic Question 8",13,covers[0],"Is it possible to sort a column using a column alias?");
        albumList.add(story);

        story=new StoryLi("Basic Question 9",13,covers[0],"What is the difference between BETWEEN and IN condition operators?");
        albumList.add(story);

        story=new StoryLi("Basic Question 10",13,covers[0],"What is the difference between DELETE and TRUNCATE statement in SQL?");
        albumList.add(story);

        story=new StoryLi("Basic Question 11",13,covers[0]," What is the difference among NULL value, zero and blank space?");
        albumList.add(story);

        story=new StoryLi("Basic Question 12",13,covers[0]," What is subquery?");
        albumList.add(story);

        story=new StoryLi("Basic Question 13",13,covers[0],"What are the types of subquery?");
        albumList.add(story);

        story=new StoryLi("Basic Question 14",13,covers[0],"What is a stored procedure?");
        albumList.add(story);

        story=new StoryLi("Basic Question 15",13,covers[0],"What is Auto Increment?");
        albumList.add(story);

        story=new StoryLi("Basic Question 16",13,covers[0]," What is Self-Join?");
        albumList.add(story);

        story=new StoryLi("Basic Question 17",13,covers[0],"What is user defined functions?");
        albumList.add(story);

        story=new StoryLi("Basic Question 18",13,covers[0],"What are all types of user defined functions?");
        albumList.add(story);

        story=new StoryLi("Basic Question 19",13,covers[0]," What is collation?");
        albumList.add(story);

        story=new StoryLi("Basic Question 20",13,covers[0],"Advantages and Disadvantages of Stored Procedure?");
        albumList.add(story);

        story=new StoryLi("Basic Question 21",13,covers[0]," What is Union, minus and Interact commands?");
        albumList.add(story);

        story=new StoryLi("Basic Question 22",13,covers[0],"What are the types of join and explain each?");
        albumList.add(story);

        // After this, getItemCount reports 22 and each row is bound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds so the labels reflect any status that changed while this screen was paused.
        adapter.notifyDataSetChanged();
    }


}
