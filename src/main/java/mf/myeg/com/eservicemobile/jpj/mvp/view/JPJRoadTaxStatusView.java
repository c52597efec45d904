/*
 * Declares the callbacks a road tax status screen must implement. They cover the response, the
 * progress bar, errors for ID number, vehicle number or the whole form, focus requests for those
 * two fields, and connection errors.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.view;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface JPJRoadTaxStatusView extends IView {
    void getResponse(JPJRoadTaxResponse response);

    void showProgressBar();

    void hideProgressBar();

    void getErrorIDNumber(int msg);

    void getErrorVehicleNumber(int msg);

    void getErrorMessage(int msg);

    void getErrorMessage(String msg);

    void requestFocusIDNumber();

    void requestFocusVehicleNumber();

    void onConnectionError();
}
