/*
 * Callbacks the summons presenter drives: progress control, header data and list on success, an
 * empty state, error text by resource id or server message, a connection error, a validation
 * error, a suggestions refresh and the offence photo, where a null bitmap means no photo.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.view;

import android.graphics.Bitmap;

import java.util.List;

import mf.myeg.com.eservicemobile.main.mvp.view.IView;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;

public interface PDRMCheckSummonsView extends IView {
    void showProgressBar();

    void hideProgressBar();

    void setList(List<SummonList> items);

    void setInfo(PDRMResponse response);

    void noSummons();

    void getError(int resId);

    void getError(String message);

    void getConnectionError();

    void getValidationError(int resId);

    void updateSuggestions(boolean idType);

    void setImage(Bitmap bitmap);
}
