/*
 * Callbacks an address-editing screen implements to receive validation errors, postcode lookup
 * results, progress changes and the outcome of saving the address. Most field callbacks take an
 * isRequired flag, so one implementation can tell which group of address fields a call is for. The
 * group of error, validity and focus callbacks shares this flag.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;

public interface EditAddressView extends IView {
    void showError(int messageId);
    void onFailedUpdateProfile(int messageId);
    void onSessionExpired(int messageId);
    /**
     * Postcode errors are split by cause: a connection failure or a wrong length.
     */
    void getPostcodeConnectionError(int messageId, boolean isRequired);
    void getPostcodeLengthError(int messageId, boolean isRequired);
    void getErrorAddress(int messageId, boolean isRequired);
    void getErrorCity(int messageId, boolean isRequired);
    void getErrorState(int messageId, boolean isRequired);
    /**
     * Receives the city and state found for a looked-up postcode.
     */
    void onGetPostcodeSuccess(CityAndStateResponse response);
    void onSuccessEditAddress();
    void onValidPostcode(boolean isRequired);
    void onInvalidPostcode(boolean isRequired);
    void requestFocusPostcode(boolean isRequired);
    void requestFocusAddress(boolean isRequired);
    void requestFocusCity(boolean isRequired);
    void requestFocusState(boolean isRequired);
    void showProgressBar();
    void hideProgressBar();
}
