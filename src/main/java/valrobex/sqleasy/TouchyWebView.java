package valrobex.sqleasy;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that activity_main inflates to show a topic's page.
 */
public class TouchyWebView extends WebView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
