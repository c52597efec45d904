/*
 * Callbacks a bug-report screen implements to show progress, refresh its adapter, and report
 * success or errors.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface BugReportView extends IView {
    void showProgressBar();
    void hideProgressBar();
    void onUpdateAdapter();
    void onConnectionError();
    void onSuccess();
    void getErrorMessage(int messageId);
}
