/*
 * Callbacks an email-change screen implements to report email validity and availability, progress,
 * and the outcome of the change request.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface EditEmailView extends IView {
    void showEmailError(int messageId);
    /**
     * Takes no message id, unlike showEmailError.
     */
    void showOneMidEmailAvailableError();
    void showEmailIsAvailable();
    void showEmailNotAvailable();
    void showProgressBar();
    void hideProgressBar();
    void onSuccessRequestEmailChange();
    void showError(int messageId);
    /**
     * Reports a failed change request, separate from the general showError.
     */
    void onFailedRequestEmailChange(int messageId);
    void onSessionExpired(int messageId);
}
