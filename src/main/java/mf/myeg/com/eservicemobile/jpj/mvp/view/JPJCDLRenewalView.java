/*
 * Declares the callbacks a CDL renewal screen must implement. They cover the response, per-field
 * errors for ID number, duration, email and contact number with matching focus requests, promo
 * code errors, a missing-photo error and the referral code result.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.view;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface JPJCDLRenewalView extends IView {
    void getResponse(JPJCDLResponse response);

    void showErrorIdNo(int resId);

    void showErrorDuration(int resId);

    void showErrorEmail(int resId);

    void showErrorContactNo(int resId);


    /**
     * Unlike the other showError methods here, this takes a String named activity rather than an
     * int.
     */
    void showErrorNoPhoto(String activity);

    void showProgressBar();

    void hideProgressBar();

    void getErrorMessage(int msg);

    void getErrorMessage(String msg);

    void getErrorPromoCode(String msg);

    void getErrorPromoCode(int msg);

    void requestFocusIdNo();

    void requestFocusDuration();

    void requestFocusEmail();

    void requestFocusContactNo();

    void getReferralCodeResponse(ReferralCodeResponse response);
}
