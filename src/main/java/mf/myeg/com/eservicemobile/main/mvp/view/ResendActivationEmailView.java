/*
 * Callbacks an activation screen implements to report resend and activation results, errors,
 * expiry, progress and the logged-in AuthUser.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;

public interface ResendActivationEmailView extends IView {
    void onResendSuccess();
    void onActivationSuccess();
    void onUserAlreadyActivated();
    /**
     * Passes an int message id together with message text.
     */
    void getErrorMessage(int messageId, String errorMessage);
    /**
     * Connection errors are split by operation: resend or activate.
     */
    void onConnectionResendError();
    void onConnectionActivateError();
    void onActivationFailed(int messageId);
    void onActivationCodeExpired();
    void showProgress();
    void hideProgress();
    /**
     * Receives the AuthUser after login.
     */
    void onSuccessLogin(AuthUser response);
}
