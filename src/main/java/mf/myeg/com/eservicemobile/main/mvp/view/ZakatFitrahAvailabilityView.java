/*
 * Callback a screen implements to be told whether zakat fitrah is available.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface ZakatFitrahAvailabilityView extends IView{
    /**
     * Same method signature as the one on SystemStatusView.
     */
    void updateZakatFitrahAvailability(boolean isAvailable);
}
