/*
 * Callbacks a change-password screen implements to receive the result, show errors and move focus
 * to the faulty field.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.main.mvp.model.ChangePasswordResponse;

public interface ChangePasswordView extends IView {
    void onChangePassword(ChangePasswordResponse response);
    void onSessionExpired(int messageId);
    void onConnectionError();
    /**
     * Two overloads carry an error as an int message id or as message text.
     */
    void getErrorMessage(int messageId);
    void getErrorMessage(String message);
    /**
     * Field errors and focus requests come in matching pairs, one pair for the old password field
     * and one for the new.
     */
    void showErrorOldPassword(int messageId);
    void showErrorNewPassword(int messageId);
    void requestFocusOldPasswordField();
    void requestFocusNewPasswordField();
}
