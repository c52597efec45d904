/*
 * Contract for the zakat fitrah screen: it receives haul years and the user profile, toggles
 * progress, and is told when the fitrah calculation succeeds.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import java.util.List;

import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;

public interface ZakatFitrahView extends IView {
    void updateHaulYears(List<HaulYear> haulYearList);

    void updateProfile(UserProfile userProfile);

    void showProgressBar();

    void hideProgressBar();

    void onCalculateZakatFitrahSuccess();

    /**
     * Errors arrive three ways: a plain connection error, a session expiry carrying a resource id,
     * and other failures as a resource id.
     */
    void onConnectionError();

    void onSessionExpired(int resId);

    void getErrorMessage(int resId);
}
