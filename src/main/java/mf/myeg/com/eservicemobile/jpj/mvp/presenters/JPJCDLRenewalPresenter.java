/*
 * Backs the CDL renewal screen: it validates ID, duration, contact number and email input, fetches
 * the holder's CDL record, checks a referral code and tests whether an agency type is in the
 * digital-allowed set. Validation methods and request callbacks report through the attached
 * JPJCDLRenewalView as string-resource or text errors. Each request registers its subscription in
 * the view's disposables. getFullAddress formats a fetched record's owner address for display.
 * attachView has to come before any other call, because every method except getFullAddress and
 * isDigitalAllowed uses the view.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJCDLRenewalView;
import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity;
import mf.myeg.com.eservicemobile.main.domain.CheckUsernameValidity;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;

import timber.log.Timber;

public class JPJCDLRenewalPresenter implements Presenter<JPJCDLRenewalView> {

    private JPJCDLRenewalView mJPJCDLRenewalView;
    private GetJPJCDLResponse  mGetJPJCDLResponse;
    private GetReferralCodeResponse mGetReferralCodeResponse;
    private JPJErrorHelper mJPJErrorHelper;

    public JPJCDLRenewalPresenter(GetJPJCDLResponse getJPJCDLResponse,
                                  GetReferralCodeResponse getReferralCodeResponse,
                                  JPJErrorHelper jpjErrorHelper){
        this.mGetJPJCDLResponse = getJPJCDLResponse;
        this.mJPJErrorHelper = jpjErrorHelper;
        this.mGetReferralCodeResponse = getReferralCodeResponse;
    }

    @Override
    public void attachView(JPJCDLRenewalView view) {
        mJPJCDLRenewalView = view;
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
     * Stops at the first failing rule: empty, then rejected by CheckUsernameValidity, then shorter
     * than four characters. A three-character ID that passes the helper fails on length; four
     * characters pass.
     */
    public boolean validateId(String idNo) {
        if (idNo.isEmpty()) {
            mJPJCDLRenewalView.showErrorIdNo(R.string.error_cdl_ic_passport_empty);
            return false;
        } else if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(idNo)) {
            mJPJCDLRenewalView.showErrorIdNo(R.string.error_whitespace);
            return false;
        } else if (idNo.length() < 4) {
            mJPJCDLRenewalView.showErrorIdNo(R.string.error_invalid_id_length_cdl);
            return false;
        }

        return true;
    }

    /**
     * Only length is checked: "12345678" fails with the short-number error and "123456789" passes;
     * the characters themselves are not examined.
     */
    public boolean validateContactNo(String contactNo) {
        if (contactNo.isEmpty()) {
            mJPJCDLRenewalView.showErrorContactNo(R.string.error_empty_contact_number);
            return false;
        } else if(contactNo.length() < 9){
            mJPJCDLRenewalView.showErrorContactNo(R.string.error_cdl_mobile_number_short);
            return false;
        }

        return true;
    }

    /**
     * An empty email and one that CheckEmailValidity rejects get two distinct messages.
     */
    public boolean validateEmail(String email) {
        if (email.isEmpty()) {
            mJPJCDLRenewalView.showErrorEmail(R.string.error_empty_email);
            return false;
        } else if (!CheckEmailValidity.isValid(email)) {
            mJPJCDLRenewalView.showErrorEmail(R.string.error_invalid_email);
            return false;
        }

        return true;
    }

    /**
     * Returns true when input is invalid, the opposite sense of the validate methods. It checks
     * ID, duration, contact number and email in that order, reporting and focusing only the first
     * failure.
     */
    public boolean checkInputNotValid(String idNo,
                                      String contactNo,
                                      String email,
                                      String duration) {

        Pattern.compile("[a-zA-Z]").matcher(idNo);
        // Stays false when no branch fires, which means every field passed.
        boolean result = false;


        if (idNo.isEmpty()) {
            mJPJCDLRenewalView.showErrorIdNo(R.string.error_cdl_ic_passport_empty);
            mJPJCDLRenewalView.requestFocusIdNo();
            result = true;
        } else if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(idNo)) {
            mJPJCDLRenewalView.showErrorIdNo(R.string.error_whitespace);
            mJPJCDLRenewalView.requestFocusIdNo();
            result = true;
        }  else if (idNo.length() < 4){
            mJPJCDLRenewalView.showErrorIdNo(R.string.error_invalid_id_length_cdl);
            mJPJCDLRenewalView.requestFocusIdNo();
            result = true;
        } else if (duration.isEmpty()) {
            mJPJCDLRenewalView.showErrorDuration(R.string.error_one_empty_duration);
            mJPJCDLRenewalView.requestFocusDuration();
            result = true;
        } else if (contactNo.isEmpty()) {
            mJPJCDLRenewalView.showErrorContactNo(R.string.error_empty_contact_number);
            mJPJCDLRenewalView.requestFocusContactNo();
            result = true;
        } else if(contactNo.length() < 9){
            mJPJCDLRenewalView.showErrorContactNo(R.string.error_cdl_mobile_number_short);
            mJPJCDLRenewalView.requestFocusContactNo();
            result = true;
        } else if (email.isEmpty()) {
            mJPJCDLRenewalView.showErrorEmail(R.string.error_empty_email);
            mJPJCDLRenewalView.requestFocusEmail();
            result = true;
        } else if (!CheckEmailValidity.isValid(email)) {
            mJPJCDLRenewalView.showErrorEmail(R.string.error_invalid_email);
            mJPJCDLRenewalView.requestFocusEmail();
            result = true;
        }

        return result;
    }

    /**gets the full address for display from the results obtained from the http request
     *
     * @param cdlResponse - variable to hold the values of the result
     *                     obtained from the http request
     * @return Complete address
     */

    public String getFullAddress(JPJCDLResponse cdlResponse) {

        // Each non-null part is appended with a trailing space, except nationality. With address1
        // "A", city "B", postcode "P" and every other part null, the result is "A B P " including
        // the final space; all-null input gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();

        if (cdlResponse.getOwnerAddress1() != null) {
            stringBuilder.append(cdlResponse.getOwnerAddress1()).append(" ");
        }

        if (cdlResponse.getOwnerAddress2() != null) {
            stringBuilder.append(cdlResponse.getOwnerAddress2()).append(" ");
        }

        if (cdlResponse.getOwnerAddress3() !=null) {
            stringBuilder.append(cdlResponse.getOwnerAddress3()).append(" ");
        }

        if (cdlResponse.getOwnerCity() != null) {
            stringBuilder.append(cdlResponse.getOwnerCity()).append(" ");
        }

        if (cdlResponse.getOwnerPostcode() !=null) {
            stringBuilder.append(cdlResponse.getOwnerPostcode()).append(" ");
        }

        if (cdlResponse.getOwnerState() !=null) {
            stringBuilder.append(cdlResponse.getOwnerState()).append(" ");
        }

        if (cdlResponse.getOwnerNationality() !=null) {
            stringBuilder.append(cdlResponse.getOwnerNationality());
        }

        return stringBuilder.toString();
    }

    /**
     * Fetches the CDL details. If the status message is success, the response is passed to the view.
     * Otherwise a value from JPJErrorHelper generates the respective error message, shown as a
     * missing-photo error when the agency code says so. A missing field shows the no-record message.
     */

    public void getCDLResponse() {

        mJPJCDLRenewalView.showProgressBar();
        mGetJPJCDLResponse.execute(new SingleObserver<JPJCDLResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mJPJCDLRenewalView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(JPJCDLResponse jpjcdlResponse) {

                // Unlike GenericDeliveryPresenter.getCDLResponse, the agency code is not required
                // to be "SUCCESS" here; only the status message decides success.
                try {
                    Timber.e(jpjcdlResponse.toString());
                    String statusMsg = jpjcdlResponse.getStatusMsg();


                    if (!statusMsg.equalsIgnoreCase("Success")) {
                        // The agency code is read only on failure and compared ignoring case; a
                        // null code throws and ends as the no-record message.
                        if (jpjcdlResponse.getAgencyCode().equalsIgnoreCase("GLB000212E")) {
                            mJPJCDLRenewalView.showErrorNoPhoto(mJPJErrorHelper.checkJPJError(statusMsg));
                        } else {
                            mJPJCDLRenewalView.getErrorMessage(mJPJErrorHelper.checkJPJError(statusMsg));
                        }
                    } else {
                        mJPJCDLRenewalView.getResponse(jpjcdlResponse);
                    }
                }catch (Exception e){
                    // Only a NullPointerException produces a message; other exceptions leave the
                    // view without an error.
                    if(e instanceof NullPointerException) {
                        mJPJCDLRenewalView.getErrorMessage(R.string.jpj_cdl_no_record);

                    }
                }
                // Placed after the try block, so the bar closes on every success path, including a
                // caught exception.
                mJPJCDLRenewalView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mJPJCDLRenewalView.getErrorMessage(R.string.error_server_down);
                mJPJCDLRenewalView.hideProgressBar();
            }
        });
    }

    /**
     * Stores the code, customer ID and start date on the use case before executing, so the request
     * carries them. A valid result goes to the view, and an invalid one is mapped from its
     * description to a promo-code error.
     */
    public void validateReferralCode(String refCode, String customerID, String startDate){
        mGetReferralCodeResponse.setRequest(refCode, customerID, startDate);
        mGetReferralCodeResponse.execute(new SingleObserver<ReferralCodeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mJPJCDLRenewalView.getDisposables().add(d);
            }

            // Description matching runs in order and is case-insensitive: empty or "Invalid
            // Referral Code" first, then text containing "email", "used" or "service". For
            // example, "Code already used" gives the used message, and any other text is shown as
            // is.
            @Override
            public void onSuccess(ReferralCodeResponse jpjReferralCodeResponse) {
                //response is valid ref code
                if(jpjReferralCodeResponse.getIsValid()){
                    mJPJCDLRenewalView.getReferralCodeResponse(jpjReferralCodeResponse);
                }
                //response is invalid ref code
                else{
                    //if empty or invalid ref code
                    if(jpjReferralCodeResponse.getDescription().isEmpty() || jpjReferralCodeResponse.getDescription().equalsIgnoreCase("Invalid Referral Code"))
                        mJPJCDLRenewalView.getErrorPromoCode(R.string.jpj_rtx_invalid_ref_code);
                    else if(jpjReferralCodeResponse.getDescription().toLowerCase().contains("email"))
                        mJPJCDLRenewalView.getErrorPromoCode(R.string.jpj_rtx_unmatched_ref_code);
                    else if(jpjReferralCodeResponse.getDescription().toLowerCase().contains("used"))
                        mJPJCDLRenewalView.getErrorPromoCode(R.string.jpj_rtx_used_ref_code);
                    else if (jpjReferralCodeResponse.getDescription().toLowerCase().contains("service"))
                        mJPJCDLRenewalView.getErrorPromoCode(R.string.jpj_rtx_invalid_service_ref_code);
                    else
                        mJPJCDLRenewalView.getErrorPromoCode(jpjReferralCodeResponse.getDescription());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any request failure is reported as an invalid referral code, not as a server
                // error.
                mJPJCDLRenewalView.getErrorPromoCode(R.string.jpj_rtx_invalid_ref_code);
            }
        });
    }

    /**
     * Only agency types 0, 1, 2, 3 and 9 return true; 4 through 8, negatives and anything above 9
     * return false.
     */
    public boolean isDigitalAllowed(int agencyType){
        return agencyType == 0 || agencyType == 1 || agencyType == 2 || agencyType == 3 || agencyType == 9;
    }
}
