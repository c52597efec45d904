/*
 * Callbacks for a number picker's plus and minus buttons, flagging long clicks.
 */
package mf.myeg.com.eservicemobile.callbacks;

import android.view.View;

public interface INumberPickerBtnAction {
    void onPlusClick(View view, boolean isLongClick);
    void onMinusClick(View view, boolean isLongClick);
}
