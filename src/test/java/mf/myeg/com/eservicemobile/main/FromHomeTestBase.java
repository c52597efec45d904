package mf.myeg.com.eservicemobile.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;

/** Tests of services that a signed-in user opens from the home directory's service list. */
public abstract class FromHomeTestBase extends AppTestBase {

    /** Opens home, taps the service shown as {@code item} and returns the screen it starts. */
    protected Activity fromHome(String item) {
        Activity home = start(DirectoryListActivity.class);
        idle(2500);
        RecyclerView services = home.findViewById(R.id.recycler_popular_option);
        for (int i = 0; i < services.getChildCount(); i++) {
            View row = services.getChildAt(i);
            if (item.contentEquals(((TextView) row.findViewById(R.id.item_detail)).getText())) {
                row.findViewById(R.id.card_view).performClick();
            }
        }
        return next();
    }
}
