/*
 * Callbacks for the left and right buttons of a two-button toggle.
 */
package mf.myeg.com.eservicemobile.callbacks;

import android.view.View;

public interface IToggleBtnAction {
    void onLeftButtonClick(View view);
    void onRightButtonClick(View view);
}
