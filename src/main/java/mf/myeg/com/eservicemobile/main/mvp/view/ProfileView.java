/*
 * Callbacks a combined profile screen implements for loading and saving profile data, validating
 * personal and address fields, and looking up city and state from a postcode. Loading and
 * submitting each have their own progress toggle, plus a callback that turns progress off. Errors
 * come as int ids or as text, and each field error pairs with a focus request.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;

public interface ProfileView extends IView {
    void populateTitleBox();
    void onSuccessUpdateProfile();
    void onSessionExpired(int messageId);
    /**
     * Loading and submitting each take an enable flag.
     */
    void showLoadingProgress(boolean isEnabled);
    void showSubmitProgress(boolean isEnabled);
    /**
     * Turns off progress without any arguments.
     */
    void disableProgressBar();
    void showError(int messageId);
    void onFailedUpdateProfile(int messageId);
    void onFailedLoadProfile();
    void getErrorFirstName(int messageId);
    void getErrorLastName(int messageId);
    void getErrorContactNo(int messageId);
    void getErrorNric(int messageId);
    void getErrorGender(int messageId);
    void getErrorMarital(int messageId);
    void requestFocusNric();
    void requestFocusGender();
    void requestFocusMarital();
    void requestFocusContactNo();
    /**
     * Text overload of the int-id getErrorMessage declared at the end.
     */
    void getErrorMessage(String errorMessage);
    void onConnectionError();
    void requestFocusPostcode();
    void requestFocusAddress();
    void requestFocusCity();
    void requestFocusState();
    void getErrorPostcode(int messageId);
    /**
     * Postcode errors have two callbacks, getErrorPostcode and getOtherErrorPostcode, each taking
     * an int message id.
     */
    void getOtherErrorPostcode(int messageId);
    /**
     * Receives the city and state found for a postcode.
     */
    void getResponse(CityAndStateResponse response);
    void getErrorAddress(int messageId);
    void getErrorCity(int messageId);
    void getErrorState(int messageId);
    void getErrorMessage(int messageId);
}
