/*
 * Builds the scrollable list of SQL interview questions, with a banner ad from the same layout.
 * onCreateView inflates the layout, attaches a CA adapter in "QUESTIONS" mode to a vertical
 * RecyclerView, and then fills the list that the adapter reads from. The fragment and the adapter
 * share one ArrayList: prepareAlbums appends to it and then calls notifyDataSetChanged so the
 * adapter sees the new size. onResume sends that notification again, so each row's Read/Unread
 * label is recomputed after the user returns from the activity a row opens.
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

public class BlankFragment extends Fragment {

    /**
     * This initializer is replaced in onCreateView, so the adapter only ever receives the list
     * created there.
     */
    private List<StoryLi> albumList=new ArrayList<>();
    /**
     * Created in onCreateView and used again in onResume, which runs after onCreateView in the
     * fragment lifecycle, so it is set by the time onResume reads it.
     */
    private CA adapter;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself; passing true would attach it before the fragment manager does.
        View rootView = inflater.inflate(R.layout.fragmenttwo, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view2);
        // Item changes never resize the RecyclerView itself, so it can skip re-measuring its own
        // bounds when notified of changes.
        recyclerView.setHasFixedSize(true);

        // A fresh list on every view creation stops rows from doubling when the view is rebuilt,
        // because prepareAlbums only appends.
        albumList=new ArrayList<>();
        // The adapter keeps this same list object, which is why the later add calls followed by
        // notifyDataSetChanged are enough to show the rows; "QUESTIONS" selects the
        // interview-question thumbnail in CA.onBindViewHolder.
        adapter=new CA(getActivity(), albumList,"QUESTIONS");
        recyclerView.setAdapter(adapter);

        // Requests a banner with a default AdRequest; the AdView must exist in fragmenttwo under
        // this id, or the lookup gives null and loadAd throws.
        AdView adView = (AdView) rootView.findViewById(R.id.adViewInFragmentTwo);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The vertical LinearLayoutManager places rows one per line from top to bottom; without a
        // layout manager the RecyclerView shows nothing.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Filled last, after the adapter and layout manager are attached, so the single
        // notifyDataSetChanged at the end of prepareAlbums binds all rows at once.
        prepareAlbums();
        return rootView;
    }


    /**
     * Appends 39 fixed rows in display order: a "Table and Data" entry followed by Interview
     * Question 1 to 38. Each StoryLi gets a title, the constant 13, a launcher icon id and the
     * question text, which CA shows as the description and passes as the "section" extra when the
     * row is opened.
     */
    private void prepareAlbums(){
        // Eleven identical launcher-icon ids; every row below takes covers[0].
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

        // The title is the key CA uses both for the Read check and for the "getTitle" extra, so
        // rows in any list that share a title also share one Read state.
        StoryLi story=new StoryLi("Table and Data",13,covers[0],"Table and Data creation for the below questions");
        albumList.add(story);

        // Titles follow the "Interview Question N" pattern; renaming one changes its status key,
        // so a row that was marked Read shows Unread again.
        story=new StoryLi("Interview Question 1",13,covers[0],"List all the employees who have at least one person reporting to them");
        albumList.add(story);

        story=new StoryLi("Interview Question 2",13,covers[0],"List the highest salary paid for each job");
        albumList.add(story);

        story=new StoryLi("Interview Question 3",13,covers[0],"In which year did most people join the company? Display the year and the number of employees?");
        albumList.add(story);

        story=new StoryLi("Interview Question 4",13,covers[0],"Write a correlated sub query to list out the employees who earn more than the average salary of their department");
        albumList.add(story);

        story=new StoryLi("Interview Question 5",13,covers[0],"Find the nth maximum salary");
        albumList.add(story);

        story=new StoryLi("Interview Question 6",13,covers[0],"Find the second highest salary based on deptno");
        albumList.add(story);

        story=new StoryLi("Interview Question 7",13,covers[0],"Write a query to list the length of the service of the employees(n years and m months)");
        albumList.add(story);

        story=new StoryLi("Interview Question 8",13,covers[0],"Write a query to list all the employees who are working as clerk");
        albumList.add(story);

        story=new StoryLi("Interview Question 9",13,covers[0],"Write a query to list the employees who are working as clerks or managers with the minimum salary of 4000");
        albumList.add(story);

        story=new StoryLi("Interview Question 10",13,covers[0],"Write a query to get the current date");
        albumList.add(story);

        story=new StoryLi("Interview Question 11",13,covers[0],"Write a query to list the employees who are having experience more than 4 years");
        albumList.add(story);

        story=new StoryLi("Interview Question 12",13,covers[0],"Write a query to list the employees whose salaries are within the range of 5000 and 10000");
        albumList.add(story);

        story=new StoryLi("Interview Question 13",13,covers[0],"Write a query to list the employees whose salaries are not within  the range of 10000 and 13000");
        albumList.add(story);

        story=new StoryLi("Interview Question 14",13,covers[0],"To list all the employees whose names are having ‘R’ as last  character");
        albumList.add(story);

        story=new StoryLi("Interview Question 15",13,covers[0],"To list all the employees whose names are having ‘O’ as second character");
        albumList.add(story);

        story=new StoryLi("Interview Question 16",13,covers[0],"To list all the employees whose names are having just 5 characters as length");
        albumList.add(story);

        story=new StoryLi("Interview Question 17",13,covers[0],"To list all the employees whose names are starting with ‘R’ and ending with ‘O’");
        albumList.add(story);

        story=new StoryLi("Interview Question 18",13,covers[0],"Display the half of the ename's in upper case and the remaining in lower case");
        albumList.add(story);

        story=new StoryLi("Interview Question 19",13,covers[0],"Find out all the employees who joined the company before their manager");
        albumList.add(story);

        story=new StoryLi("Interview Question 20",13,covers[0],"Find out the employees who earn the highest salary in each job type");
        albumList.add(story);

        story=new StoryLi("Interview Question 21",13,covers[0],"Find out the most recently hired employees in each department. Order by hiredate?");
        albumList.add(story);

        story=new StoryLi("Interview Question 22",13,covers[0],"Display ename salary and deptno for each employee who earn a salary greater than the average for their department order by deptno");
        albumList.add(story);

        story=new StoryLi("Interview Question 23",13,covers[0],"Display the department where there are no employees");
        albumList.add(story);

        story=new StoryLi("Interview Question 24",13,covers[0],"Display average salary figure for the department");
        albumList.add(story);

        story=new StoryLi("Interview Question 25",13,covers[0],"Display employees who can earn more than lowest salary in department 30");
        albumList.add(story);

        story=new StoryLi("Interview Question 26",13,covers[0],"Find employees who can earn more than every employee in department 30");
        albumList.add(story);

        story=new StoryLi("Interview Question 27",13,covers[0],"Select department name, deptno and sum of salary");
        albumList.add(story);

        story=new StoryLi("Interview Question 28",13,covers[0],"Find all departments which have more than three employees");
        albumList.add(story);

        story=new StoryLi("Interview Question 29",13,covers[0],"Delete those records from emp table whose deptno not available in dept table");
        albumList.add(story);

        story=new StoryLi("Interview Question 30",13,covers[0],"Display those employees whose salary is contains atleast 3 digits");
        albumList.add(story);

        story=new StoryLi("Interview Question 31",13,covers[0],"Display those emp who's name contains \"A\"");
        albumList.add(story);

        story=new StoryLi("Interview Question 32",13,covers[0],"Delete those emp who joined company of 10years back from today");
        albumList.add(story);

        story=new StoryLi("Interview Question 33",13,covers[0],"Display those emp who are working as manager");
        albumList.add(story);

        story=new StoryLi("Interview Question 34",13,covers[0],"How many managers do we have?");
        albumList.add(story);

        story=new StoryLi("Interview Question 35",13,covers[0],"The first occurrence of the letter 'l' in employee name and change 'l' with 'x'");
        albumList.add(story);

        story=new StoryLi("Interview Question 36",13,covers[0],"List all employees who were hired in year 1987");
        albumList.add(story);

        story=new StoryLi("Interview Question 37",13,covers[0],"Find the job which has the highest average salary");
        albumList.add(story);

        story=new StoryLi("Interview Question 38",13,covers[0],"Find the grade of salary for each employee");
        albumList.add(story);



        // Tells the adapter the whole list changed, so getItemCount reports 39 and every row gets
        // bound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding every row makes checkStatusNow re-read the stored statuses, so a row whose
        // status changed while this screen was paused shows its new label.
        adapter.notifyDataSetChanged();
    }

}
