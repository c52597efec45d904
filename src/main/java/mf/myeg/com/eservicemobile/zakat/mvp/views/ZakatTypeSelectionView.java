package mf.myeg.com.eservicemobile.zakat.mvp.views;

import java.util.List;

import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;

/**
 * Callbacks driven by ZakatTypeSelectionPresenter, which brackets each request with
 * showProgressBar and hideProgressBar.
 */
public interface ZakatTypeSelectionView extends IView {
    void showProgressBar();

    void hideProgressBar();

    void showError(int resId);

    void setHaulYears(List<HaulYear> haulYearList);

    void updateProfile(UserProfile userProfile);

    /**
     * Called only when the profile request's HTTP error code is WSERROR012. Every other failure
     * goes to showError.
     */
    void onSessionExpired(int resId);
}
