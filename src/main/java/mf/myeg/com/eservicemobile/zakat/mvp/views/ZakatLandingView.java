/*
 * Contract for the zakat landing screen: show and hide progress, resource id errors, and the
 * fitrah availability response.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface ZakatLandingView extends IView {
    void showProgressBar();

    void hideProgressBar();

    void showError(int resId);

    void updateFitrahAvailability(ZakatFitrahAvailabilityResponse response);
}
