/*
 * Displays one lesson page. The lesson title and section arrive as Intent extras, and the title
 * also names a bundled HTML file that a WebView loads. onCreate wires the toolbar, back button,
 * bookmark button and ads, calls addStatus with the title, and shows the postbookmark icon if a
 * stored favorite has the same name. updateImage repeats that name check after each addFavorite
 * call. MyBrowser keeps links inside the WebView and hides it while a page loads.
 */
package valrobex.sqleasy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so each new instance overwrites them in onCreate and all instances share the latest
     * values; the page lookup and updateImage read them.
     */
    public static String title = "";
    public static String section = "";
    private ImageButton backButtoninmain;
    private ImageButton markasfavourite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        /////////////////////////////////////////////////////////////////MarkAsFavourites////////////////////////////////////////////////////////////////
        sharedPreference = new SharedPreference();

        // Requires an extras Bundle; the "getTitle" value becomes the toolbar text, the page file
        // name and the key matched against stored favorites.
        title = getIntent().getExtras().getString("getTitle");

        section = getIntent().getExtras().getString("section");

        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        try {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        }catch (Exception e){}
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        textviewtool = (TextView) findViewById(R.id.toolbar_titleinmain);
        textviewtool.setText(title);
        backButtoninmain = (ImageButton) findViewById(R.id.backbuttoninmain);
        markasfavourite = (ImageButton) findViewById(R.id.markasfavourite);

        backButtoninmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        markasfavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                updateImage();}
                catch (Exception e){}
            }
        });





        ////////////////////////////////////////////////// FAVORITE PART //////////////////////////////////////////////


        try {
            sharedPreference.addStatus(this, title);

        }catch (Exception e){}


        // Copies the stored favorites into fav only when there are any; fav starts as an empty
        // list, so otherwise the scan below finds nothing.
        try{if(sharedPreference.getFavorites(this).isEmpty()){}
        else{
            fav.addAll(sharedPreference.getFavorites(this));
        }
        }catch (Exception e){}

        try{if(!fav.isEmpty()) {
            for (StoryLi story : fav) {
                // Matching is by exact, case-sensitive name; the first match switches the icon and
                // ends the scan.
                if (story.getName().equals(title)) {
                    markasfavourite.setImageResource(R.drawable.postbookmark);
                    break; // No need to continue now!
                }
            }
        }}catch (Exception e){}
        webView = (TouchyWebView) findViewById(R.id.webView);

        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(setFileToWebView(section, title));


        // Consuming every long press keeps the WebView's own long-press handling, such as starting
        // a text selection, from running.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

        NativeExpressAdView nativeAdViewbelowRecyclerInMain3 = (NativeExpressAdView) findViewById(R.id.nativeAdViewbelowRecyclerInMain3);
        AdRequest adRequestt = new AdRequest.Builder().build();
        nativeAdViewbelowRecyclerInMain3.loadAd(adRequestt);

    }

    public String setFileToWebView (String section, String title){

        String pageUrl = "file:///android_res/raw/" + title.toLowerCase(Locale.ENGLISH) + ".html";

        // Character class matching (, ), a space, any whitespace and &; the literal spaces inside
        // it add nothing beyond \s.
        String replace = "[\\( \\) \\s \\&]";
        pageUrl = pageUrl.replaceAll(replace, "");



        return pageUrl;
    }



    public static SharedPreference sharedPreference ;
    /**
     * Filled only in onCreate; updateImage reads the stored favorites again instead of using this
     * list.
     */
    private List<StoryLi> fav = new ArrayList<>();
    private TouchyWebView webView;
    TextView textView;
    TextView textviewtool;

    /**
     * Passes the lesson title and section to addFavorite, then reloads the stored favorites. The
     * button shows postbookmark if one of them is named title and prebookmark otherwise, and every
     * path ends with the same toast.
     */
    public void updateImage(){
        int[] covers = new int[]{ R.mipmap.ic_launcher, R.mipmap.ic_launcher};
        StoryLi story;


        try{
            story = new StoryLi(title ,8, covers[1],section);
        }catch (Exception e){
            markasfavourite.setImageResource(R.drawable.prebookmark);
            Toast.makeText(MainActivity.this, "Updated Favorites", Toast.LENGTH_SHORT).show();
            return;}

        try{sharedPreference.addFavorite(MainActivity.this, story);}catch (Exception e){}

        try{search:{List<StoryLi> favorites = sharedPreference.getFavorites(MainActivity.this);
            for (StoryLi favorite : favorites) {
                if (favorite.getName().equals(title)) {
                    markasfavourite.setImageResource(R.drawable.postbookmark);
                    Toast.makeText(MainActivity.this, "Updated Favorites", Toast.LENGTH_SHORT).show();
                    // Leaves the labelled block and skips the prebookmark fallback that follows
                    // the loop.
                    break search; // No need to continue now!
                }
            }
            markasfavourite.setImageResource(R.drawable.prebookmark);
            Toast.makeText(MainActivity.this, "Updated Favorites", Toast.LENGTH_SHORT).show();
        }}catch (Exception e){


            // If reading or scanning the favorites throws, the button falls back to prebookmark
            // and the toast is still shown.
            try{
                markasfavourite.setImageResource(R.drawable.prebookmark);
                Toast.makeText(MainActivity.this, "Updated Favorites", Toast.LENGTH_SHORT).show();
            }catch (Exception e1){

            markasfavourite.setImageResource(R.drawable.prebookmark);
            Toast.makeText(MainActivity.this, "Updated Favorites", Toast.LENGTH_SHORT).show();}}

    }



    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link in this same WebView and returns true, so the system does
            // not hand the URL to another app.
            view.loadUrl(url);
            return true;
        }


        //we can hide the webview, and then only show it when the page load is done
        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {

            // Uses the outer webView field, which is the same view this client is attached to; it
            // stays hidden until onPageFinished shows it again.
            webView.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }



        @Override
        public void onPageFinished(WebView view, String url) {

            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);


        }


    }

}
