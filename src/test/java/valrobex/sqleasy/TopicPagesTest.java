/*
 * Binds every row of the five tabs' lists in turn into one reused holder. For each row it asks
 * MainActivity.setFileToWebView for the row title's file URL and checks that the named raw
 * resource exists, then checks the total row count.
 */
package valrobex.sqleasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {

    @Test
    public void everyRowNamesAnExistingPage() {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        Resources res = home.getResources();
        // Constructed with new rather than launched; only its setFileToWebView method is called.
        MainActivity topic = new MainActivity();
        int rows = 0;
        for (int tab = 0; tab < 5; tab++) {
            RecyclerView list = Screens.list(home, tab);
            CA adapter = (CA) list.getAdapter();
            CA.MyViewHolder row = adapter.createViewHolder(list, 0);
            for (int i = 0; i < adapter.getItemCount(); i++, rows++) {
                adapter.bindViewHolder(row, i);
                String url = topic.setFileToWebView("", row.title.getText().toString());
                String name = url.substring("file:///android_res/raw/".length(), url.length() - ".html".length());
                // getIdentifier returns 0 when no raw resource has that name; the URL is the
                // failure message.
                assertNotEquals(url, 0, res.getIdentifier(name, "raw", home.getPackageName()));
            }
        }
        // The total over all five tabs; adding or removing a row changes it.
        assertEquals(117, rows);
    }
}
