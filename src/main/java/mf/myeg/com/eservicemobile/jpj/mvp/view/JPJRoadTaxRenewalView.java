/*
 * Declares the callbacks a road tax renewal screen must implement. They cover the response, promo
 * code and referral results, and per-field errors for owner name, email, citizenship, ID number,
 * vehicle number and contact number. Each field error has a matching requestFocus method.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.view;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface JPJRoadTaxRenewalView extends IView {
    void getResponse(JPJRoadTaxResponse response);

    void showProgressBar();

    void hideProgressBar();

    void getErrorPromoCode(String msg);

    void getErrorPromoCode(int res);

    void getErrorOwnerName(int msg);

    void getErrorEmail(int msg);

    void getErrorCitizenship(int msg);

    void getErrorIDNumber(int msg);

    void getErrorVehicleNumber(int msg);

    void getErrorContactNo(int msg);

    void getErrorMessage(int msg);

    void getErrorMessage(String msg);

    void getErrorMessageJpjId(int msg);

    /**
     * Receives a boolean that decides whether the physical-copy option is visible.
     */
    void physicalCopyVisibility(boolean visibility);

    void requestFocusOwnerName();
    void requestFocusIDNumber();
    void requestFocusVehicleNumber();
    void requestFocusContactNo();
    void requestFocusPromoCode();
    void requestFocusEmail();
    void requestFocusCitizenship();

    void onConnectionError();

    void getReferralCodeResponse(ReferralCodeResponse response);
}
