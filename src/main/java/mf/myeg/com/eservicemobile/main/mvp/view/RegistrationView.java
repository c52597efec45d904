/*
 * Callbacks a registration screen implements to report field errors, move focus, give username and
 * email availability results, show progress and deliver the outcome of registration. Many failures
 * have both an int message id overload and a String overload. On success the registered AuthUser
 * is passed back, and onReset clears the form state.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;

public interface RegistrationView extends IView {
    void showUsernameError(int messageId);
    void showPasswordError(int messageId);
    void showFirstNameError(int messageId);
    void showLastNameError(int messageId);
    void showMyKadIdError(int messageId);
    void showPassportError(int messageId);
    void showContactMobileError(int messageId);
    void requestFocusUsernameField();
    void requestFocusPasswordField();
    void requestFocusFirstNameField();
    void requestFocusLastNameField();
    void requestFocusMyKadIdField();
    void requestFocusPassportField();
    void requestFocusContactMobileField();
    /**
     * Email and terms-and-conditions fields have focus callbacks but no matching field-error
     * callback in this group.
     */
    void requestFocusEmailField();
    void requestFocusTnCField();
    void showEmailError(int messageId);
    /**
     * One overload takes only the username; the other adds an int message id.
     */
    void showUsernameNotAvailable(String username);
    void showUsernameNotAvailableError(String username, int messageId);
    void showUsernameIsAvailable();
    void showEmailNotAvailable();
    void showEmailIsAvailable();
    void showEmailNotAvailableError(int messageId);
    /**
     * The int-id overload sits next to a no-argument overload.
     */
    void showOneMidEmailAvailableError(int messageId);
    void showOneMidEmailAvailableError();
    /**
     * Two flags: whether progress shows and whether the register button is enabled.
     */
    void showProgress(boolean isProgressVisible, boolean isRegisterButtonEnabled);
    void onSuccessRegister(AuthUser response);
    void onReset();
    /**
     * Availability and registration failures each come as an int id or as message text.
     */
    void onEmailAvailabilityFailed(String message);
    void onEmailAvailabilityFailed(int messageId);
    void onOneMidEmailAvailabilityFailed(int messageId);
    void onOneMidEmailAvailabilityFailed(String message);
    void onFailedRegister(int messageId);
    void onFailedRegister(String message);
    void onUsernameAvailabilityFailed(int messageId);
    void onUsernameAvailabilityFailed(String message);
}
