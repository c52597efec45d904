/*
 * Contract for the fitrah confirmation step: a progress toggle, a redirect carrying the gateway
 * PGWResponse, and encrypted URL failures given as string resources.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface ZakatFitrahConfirmationView extends IView {
    void enableProgressBar(boolean enable);

    void redirect(PGWResponse pgwResponse);

    void onFailedEncryptedURL(int strResId);
}
