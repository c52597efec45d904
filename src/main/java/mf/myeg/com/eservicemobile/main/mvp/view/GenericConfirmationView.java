/*
 * Callbacks a confirmation screen implements to receive a URL, a JPJCDLResponse, a success notice,
 * progress changes, or errors.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;

public interface GenericConfirmationView extends IView {
    /**
     * Passes a URL string together with the ServiceType and report type it belongs to.
     */
    void getURL(String urlString, ServiceType serviceType, String reportType);
    void getErrorMessage(int messageId);
    /**
     * String overload of the int-id error callback.
     */
    void getErrorMessage(String message);
    void onConnectionError();
    void onSessionExpired(int messageId);
    void showProgressBar();
    void hideProgressBar();
    void getResponse(JPJCDLResponse jpjCdlResponse);
    void showSuccessMessage();
}
