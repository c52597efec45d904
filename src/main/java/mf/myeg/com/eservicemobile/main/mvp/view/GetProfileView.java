/*
 * Callbacks a screen implements to receive a fetched UserProfile, show progress, or report session
 * expiry and errors.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;

public interface GetProfileView extends IView {
    /**
     * Receives the loaded UserProfile.
     */
    void onSuccessGetProfile(UserProfile user);
    void onSessionExpired(int messageId);
    void showProgressBar();
    void hideProgressBar();
    void showError(int messageId);
}
