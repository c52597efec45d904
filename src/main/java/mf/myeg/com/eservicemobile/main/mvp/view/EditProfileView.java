/*
 * Callbacks a profile-editing screen implements for the save result, session expiry, progress and
 * per-field validation. Each field has a getError callback that takes an int message id and a
 * matching requestFocus callback with no arguments.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface EditProfileView extends IView {
    void onSuccessEditProfile();
    void onSessionExpired(int messageId);
    void showProgressBar();
    void hideProgressBar();
    void showError(int messageId);
    void onFailedUpdateProfile(int messageId);
    /**
     * Field error callbacks from here run in the same order as the focus requests below.
     */
    void getErrorFirstName(int messageId);
    void getErrorLastName(int messageId);
    void getErrorNric(int messageId);
    void getErrorPassport(int messageId);
    void getErrorContactNo(int messageId);
    void getErrorGender(int messageId);
    void getErrorMarital(int messageId);
    /**
     * Focus requests take no arguments and each names a single field.
     */
    void requestFocusFirstname();
    void requestFocusLastname();
    void requestFocusNric();
    void requestFocusPassport();
    void requestFocusContactNo();
    void requestFocusGender();
    void requestFocusMarital();
}
