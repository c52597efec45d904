/*
 * Callbacks a payment-method screen implements to receive gateway channels, refresh its adapter,
 * show progress or report errors. There are two onSuccess overloads, one for each response type.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwChannelResponse;

public interface PaymentMethodView extends IView {
    void showProgressBar();
    void hideProgressBar();
    void onUpdateAdapter();
    void onConnectionError();
    void onSuccess(PaymentGatewayResponse response);
    /**
     * Overload for waqf channel responses, beside the general PaymentGatewayResponse one.
     */
    void onSuccess(WaqfPgwChannelResponse response);
    void getErrorMessage(int messageId);
}
