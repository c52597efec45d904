/*
 * Contract for a confirmation screen that fills its fields from a loaded UserProfile, toggles
 * loading progress, and reports a failed load by resource id.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface ZakatConfirmationView extends IView {
    void populateField(UserProfile userProfile);

    void showLoadingProgress(boolean enable);

    void onFailedLoadProfile(int resId);
}
