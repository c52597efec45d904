/*
 * Backs the road tax renewal form. It has field validators that push an error string to the view
 * and return a boolean, a fetch of the road tax details, and a check of a referral code. The
 * single-field validators report one field each. inputNotValid checks the whole form in a fixed
 * order, stops at the first failing field, and also moves focus to that field. Both network calls
 * add their disposable to the view's container, and their callbacks report through the view, so
 * attachView must come first.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJRoadTaxRenewalView;
import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity;
import mf.myeg.com.eservicemobile.main.mvp.model.IdType;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;

import timber.log.Timber;

public class JPJRoadTaxRenewalPresenter implements Presenter<JPJRoadTaxRenewalView> {

    private JPJRoadTaxRenewalView mJPJRoadTaxRenewalView;
    private String LOG = "JPJRoadTaxRenewalPresenter";
    private GetJPJRoadTaxResponse mGetJPJRoadTaxResponse;
    private JPJErrorHelper mJPJErrorHelper;
    private GetReferralCodeResponse mGetReferralCodeResponse;

    /**
     * The first argument fetches the road tax details used by getRoadTaxResponse. The second
     * checks referral codes. The helper turns a server status message into an error shown to the
     * user.
     */
    public JPJRoadTaxRenewalPresenter(GetJPJRoadTaxResponse mGetJPJRoadTaxSample, GetReferralCodeResponse getReferralCodeResponse,
                                      JPJErrorHelper mErrorHelper) {

        this.mGetJPJRoadTaxResponse = mGetJPJRoadTaxSample;
        this.mJPJErrorHelper = mErrorHelper;
        this.mGetReferralCodeResponse = getReferralCodeResponse;
    }

    @Override
    public void attachView(JPJRoadTaxRenewalView jpjRoadTaxRenewalView) {

        this.mJPJRoadTaxRenewalView = jpjRoadTaxRenewalView;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * Only emptiness is checked here, so any non-empty text, even whitespace, passes.
     */
    public boolean validateRegNo(String vehicleNumber) {

        if (vehicleNumber.isEmpty()) {

            mJPJRoadTaxRenewalView.getErrorVehicleNumber(R.string.error_empty_vehicle_number);
            return false;
        }
        return true;
    }

    /**
     * An empty value and one shorter than 3 characters get different messages: "ab" fails on
     * length and "abc" passes. Only on a pass is the physical-copy option toggled, based on the
     * response category. A null response passes a null category to isDigitalAllow.
     */
    public boolean validateId(String idNumber, JPJRoadTaxResponse jpjRoadTaxResponse) {
        if (idNumber.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorIDNumber(R.string.error_empty_ic_passport_company_organization);
            return false;
        }

        if (idNumber.length() < 3) {
            mJPJRoadTaxRenewalView.getErrorIDNumber(R.string.error_invalid_ic_passport_company_organization);
            return false;
        }
        mJPJRoadTaxRenewalView.physicalCopyVisibility(IdType.Companion.isDigitalAllow(jpjRoadTaxResponse != null ? jpjRoadTaxResponse.getCategory() : null));
        return true;
    }

    /**
     * Pure case-insensitive comparison with no view feedback: "abc" matches "ABC". The first
     * argument must not be null.
     */
    public boolean validatePromoCode(String string, String promoValidationTemp) {

        return string.equalsIgnoreCase(promoValidationTemp);
    }

    /**
     * A one-character name such as "A" fails on length, and two characters pass.
     */
    public boolean validateName(String ownerName) {
        if (ownerName.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorOwnerName(R.string.error_empty_owner_name);
            return false;
        } else if (ownerName.length() < 2) {
            mJPJRoadTaxRenewalView.getErrorOwnerName(R.string.jpj_roadtax_min_owner_name);
            return false;
        }
        return true;
    }

    /**
     * Only the length is checked, not the characters. "12345678" (8 characters) fails and
     * "123456789" passes.
     */
    public boolean validateContactNo(String contactNo) {
        if (contactNo.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorContactNo(R.string.error_empty_contact_number);
            return false;
        } else if (contactNo.length() < 9) {
            mJPJRoadTaxRenewalView.getErrorContactNo(R.string.error_cdl_mobile_number_short);
            return false;
        }
        return true;
    }

    public boolean validateEmail(String email) {
        // check whether email is empty or not
        if (email.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorEmail(R.string.error_empty_email);
            return false;

        } else if (!CheckEmailValidity.isValid(email)) {

            // The format rule lives entirely in CheckEmailValidity; this method only picks which
            // message to show.
            mJPJRoadTaxRenewalView.getErrorEmail(R.string.error_invalid_email);
            return false;
        }
        return true;
    }

    /**
     * Shows the progress bar, which both callbacks hide, before any result is delivered to the
     * view.
     */
    public void getRoadTaxResponse() {

        mJPJRoadTaxRenewalView.showProgressBar();
        mGetJPJRoadTaxResponse.execute(new SingleObserver<JPJRoadTaxResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

                mJPJRoadTaxRenewalView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(@NonNull JPJRoadTaxResponse roadTaxResponse) {

                mJPJRoadTaxRenewalView.hideProgressBar();
                final String statusMessage = roadTaxResponse.getStatusMsg();

                // Any status other than a case-insensitive "Success" goes through the error
                // helper, which turns the raw status text into what the view shows. The full
                // response reaches the view only on success.
                if (!statusMessage.equalsIgnoreCase("Success")) {
                    mJPJRoadTaxRenewalView.getErrorMessage(mJPJErrorHelper.checkJPJError(statusMessage));
                } else {
                    mJPJRoadTaxRenewalView.getResponse(roadTaxResponse);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                Timber.e(e.getMessage());
                mJPJRoadTaxRenewalView.hideProgressBar();
                mJPJRoadTaxRenewalView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    /**
     * setRequest stores the inputs on the use case and must come before execute so the request
     * carries them.
     */
    public void validateReferralCode(String referralcode, String categoryCode, String insuranceType) {

        mGetReferralCodeResponse.setRequest(referralcode, categoryCode, insuranceType);
        mGetReferralCodeResponse.execute(new SingleObserver<ReferralCodeResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mJPJRoadTaxRenewalView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(@NonNull ReferralCodeResponse roadTaxResponse) {

                // A valid code passes the whole response to the view. Every other outcome ends in
                // getErrorPromoCode.
                if (roadTaxResponse.getIsValid()) {

                    mJPJRoadTaxRenewalView.getReferralCodeResponse(roadTaxResponse);
                } else {

                    // An empty description, or exactly "Invalid Referral Code" in any case, gives
                    // the generic invalid message. Otherwise keywords are tried in order (email,
                    // used, service) on the lower-cased text, and the first match wins. For
                    // example, "Code used with another email" hits "email" first and shows the
                    // unmatched-code message.
                    if (!roadTaxResponse.getDescription().isEmpty()) {
                        if (!roadTaxResponse.getDescription().equalsIgnoreCase("Invalid Referral Code")) {

                            if (roadTaxResponse.getDescription().toLowerCase().contains("email")) {
                                mJPJRoadTaxRenewalView.getErrorPromoCode(R.string.jpj_rtx_unmatched_ref_code);
                            } else if (roadTaxResponse.getDescription().toLowerCase().contains("used")) {
                                mJPJRoadTaxRenewalView.getErrorPromoCode(R.string.jpj_rtx_used_ref_code);
                            } else if (roadTaxResponse.getDescription().toLowerCase().contains("service")) {
                                mJPJRoadTaxRenewalView.getErrorPromoCode(R.string.jpj_rtx_invalid_service_ref_code);
                            } else {
                                // No keyword matched, so the server's description is shown as it
                                // came.
                                mJPJRoadTaxRenewalView.getErrorPromoCode(roadTaxResponse.getDescription());
                            }

                        } else {
                            mJPJRoadTaxRenewalView.getErrorPromoCode(R.string.jpj_rtx_invalid_ref_code);
                        }

                    } else {
                        mJPJRoadTaxRenewalView.getErrorPromoCode(R.string.jpj_rtx_invalid_ref_code);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // A failed request is reported as an invalid referral code, not as a server error.
                mJPJRoadTaxRenewalView.getErrorPromoCode(R.string.jpj_rtx_invalid_ref_code);
            }
        });
    }

    /**
     * Returns true when the form is invalid, the opposite sense of the validate methods. Fields
     * are checked in this order: ID, vehicle, citizenship, owner name, contact, email. Only the
     * first failing field gets an error and focus. The ID check here uses the same length limit as
     * validateId but does not toggle the physical-copy option.
     */
    public boolean inputNotValid(String idNumber, String citizenShip, String contactNo, String email,
                                 String ownerName, String vehicleNo) {

        boolean inValid;

        if (idNumber.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorIDNumber(R.string.error_empty_ic_passport_company_organization);
            mJPJRoadTaxRenewalView.requestFocusIDNumber();
            inValid = true;
        } else if (idNumber.length() < 3) {
            mJPJRoadTaxRenewalView.getErrorIDNumber(R.string.error_invalid_ic_passport_company_organization);
            mJPJRoadTaxRenewalView.requestFocusIDNumber();
            inValid = true;
        } else if (vehicleNo.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorVehicleNumber(R.string.error_empty_vehicle_number);
            mJPJRoadTaxRenewalView.requestFocusVehicleNumber();
            inValid = true;
        } else if (citizenShip.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorCitizenship(R.string.error_one_empty_category);
            mJPJRoadTaxRenewalView.requestFocusCitizenship();
            inValid = true;
        } else if (ownerName.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorOwnerName(R.string.error_empty_owner_name);
            mJPJRoadTaxRenewalView.requestFocusOwnerName();
            inValid = true;
        } else if (ownerName.length() < 2) {
            mJPJRoadTaxRenewalView.getErrorOwnerName(R.string.jpj_roadtax_min_owner_name);
            mJPJRoadTaxRenewalView.requestFocusOwnerName();
            inValid = true;
        } else if (contactNo.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorContactNo(R.string.error_empty_contact_number);
            mJPJRoadTaxRenewalView.requestFocusContactNo();
            inValid = true;
        } else if (contactNo.length() < 9) {
            mJPJRoadTaxRenewalView.getErrorContactNo(R.string.error_cdl_mobile_number_short);
            mJPJRoadTaxRenewalView.requestFocusContactNo();
            inValid = true;
        } else if (email.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorEmail(R.string.error_empty_email);
            mJPJRoadTaxRenewalView.requestFocusEmail();
            inValid = true;
        } else if (!CheckEmailValidity.isValid(email)) {
            mJPJRoadTaxRenewalView.getErrorEmail(R.string.error_invalid_email);
            mJPJRoadTaxRenewalView.requestFocusEmail();
            inValid = true;
        } else {
            inValid = false;
        }

        return inValid;
    }

    /**
     * Checks the given text as an email address and reports the result through the JPJ ID error
     * slot, using the email error strings.
     */
    public boolean validateMyJpjId(String mObtainMyJpjIdText) {
        if (mObtainMyJpjIdText.isEmpty()) {
            mJPJRoadTaxRenewalView.getErrorMessageJpjId(R.string.error_empty_email);
            return false;
        } else if (!CheckEmailValidity.isValid(mObtainMyJpjIdText)) {

            mJPJRoadTaxRenewalView.getErrorMessageJpjId(R.string.error_invalid_email);
            return false;
        }
        return true;
    }
}
