/*
 * Callbacks a forgot-password screen implements for field errors, the submit result, progress,
 * reset and field focus.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface ForgotPasswordView extends IView {
    void showUsernameError(int messageId);
    void showNricError(int messageId);
    void showEmailError(int messageId);
    void onSuccessSubmit();
    void onFailedSubmit(int messageId);
    /**
     * Overloads let a failure carry either an int message id or message text.
     */
    void onFailedSubmit(String message);
    /**
     * Two flags control the progress indicator and whether the button is enabled.
     */
    void showProgress(boolean isProgressVisible, boolean isLoginButtonEnabled);
    void onReset();
    void requestFocusUsernameField();
    void requestFocusNricField();
    void requestFocusEmailField();
}
