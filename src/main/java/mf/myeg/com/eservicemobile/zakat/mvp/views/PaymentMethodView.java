/*
 * Contract for a payment screen that requests an encrypted gateway URL: a progress toggle, errors
 * given as a resource id or a connection error, or a PGWResponse.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.views;

import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface PaymentMethodView extends IView {

    void showProgress(boolean enable);

    void onFailedEncryptedURL(int strResId);

    void onConnectionError();

    void onSuccessEncryptedURL(PGWResponse pgwResponse);
}
