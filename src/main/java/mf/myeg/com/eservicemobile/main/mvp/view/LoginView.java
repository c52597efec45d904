/*
 * Callbacks a login screen implements to cover certificate-token sign-in, username and password
 * login, account recovery, and the state of the login form. Token sign-in reports a TokenResponse,
 * the fetched UserInfo and extra token data, each with its own error callback. Login failures are
 * split by cause into separate callbacks, and both the forgot-account flow and the login form pair
 * each field error with a matching focus request.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import com.elvovia.mydidsignet.data.TokenResponse;
import com.elvovia.mydidsignet.data.UserInfo;

import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetPasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsernameResponse;

public interface LoginView extends IView {
    //Token3 first
    void onSubmitCertResultSuccess(TokenResponse tokenResponse);
    /**
     * Certificate errors, like user-info errors, arrive as plain message text.
     */
    void onSubmitCertResultError(String message);
    void onUserInfoFetched(UserInfo userInfo);
    void onUserInfoFetchError(String message);
    /**
     * Delivers four strings taken from the token data: an age value, a custom message, its type
     * and an expiry date.
     */
    void onToken3DataFetched(String trueMyKadAge, String customMessage, String customMessageType, String expiryDate);

    //Login
    void onFailedLoginNoUsername(String email);
    void onFailedLoginNotAllowed(String message);
    void onFailedLoginNotActivated(String message);
    void onFailedLoginWrongCredential(String message);
    /**
     * Both overloads pass the failure along with a domain string; the message is given as an int
     * id or as a String.
     */
    void onFailedLogin(int messageId, String domain);
    void onFailedLogin(String messageId, String domain);
    void onSuccessLogin(AuthUser user);
    /**
     * Passes both the message and the username of the account whose email is not yet activated.
     */
    void onEmailNotActivated(String message, String username);
    void onInvalidVersionNumber();
    /**
     * Receives the AuthUser of an account that has been deleted.
     */
    void onAccountDeleted(AuthUser user);
    //Forget
    void requestFocusForgotId();
    void requestFocusForgotUsername();
    void requestFocusOneMidID();
    void showForgotIdError(int messageId);
    void showForgotUsernameError(int messageId);
    void showForgotOneMidIdError(int messageId);
    void onSuccessForgotAccount();
    /**
     * Password and username resets each deliver their own response type.
     */
    void onPasswordReset(ResetPasswordResponse response);
    void onUsernameReset(ResetUsernameResponse response);
    void onFailedResetPasswordNoId();

    //Login
    void requestFocusPasswordField();
    void requestFocusUsernameField();
    void showUsernameError(int messageId);
    void showPasswordError(int messageId);
    /**
     * One flag only, unlike the two-flag showProgress on the forgot-password and registration
     * screens.
     */
    void showProgress(boolean isProgressVisible);
    void showToast(String message);
    void setLoginButtonEnabled(boolean isEnabled);
    /**
     * Takes an int visibility value for the password-info image.
     */
    void showImageInfoPasswordVisibility(int visibility);
}
