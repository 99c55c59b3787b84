package valrobex.sqleasy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivacyPolicy extends AppCompatActivity {
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);


        webView = (WebView) findViewById(R.id.webviewinprivacypolicy);
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(setFileToWebView("privacypolicy"));
        // Returning true consumes the long press, and setLongClickable(false) below turns long
        // clicks off as well.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

    }

    /**
     * Places the given name under the raw resource folder and appends .html with no lowercasing or
     * stripping, so the name must match the resource file exactly.
     */
    public String setFileToWebView (String section){

        return "file:///android_res/raw/" + section + ".html";
    }


    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps navigation inside this WebView; returning true stops the system from opening
            // the URL elsewhere.
            view.loadUrl(url);
            return true;
        }


        //we can hide the webview, and then only show it when the page load is done
        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {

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
