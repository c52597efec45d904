/*
 * Callbacks a receipt screen implements to show progress, report errors and receive the downloaded
 * file path.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface GetReceiptView extends IView {
    void showProgressBar();
    void hideProgressBar();
    /**
     * Receives the path of the downloaded receipt as a string.
     */
    void onDownloadSuccess(String path);
    void onConnectionError();
    void getErrorMessage(int messageId);
}
