/*
 * Callback reporting a selected item's view together with its position.
 */
package mf.myeg.com.eservicemobile.callbacks;

import android.view.View;

public interface ISelectActions {
    void onItemSelected(View view, int position);
}
