/*
 * Callbacks a screen implements to be told of an invalid app and zakat fitrah availability.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

public interface SystemStatusView extends IView {
    void onInvalidAppException();
    /**
     * Receives a flag for zakat fitrah availability.
     */
    void updateZakatFitrahAvailability(boolean isAvailable);
}
