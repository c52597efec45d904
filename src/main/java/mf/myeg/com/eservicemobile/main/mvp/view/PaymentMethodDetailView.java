/*
 * Callbacks a card-payment detail screen implements for progress, success and error reporting,
 * card deletion, foreign-card handling, per-field card errors, and handing off to payment. Payment
 * goes through one of two proceedToPay overloads, depending on which request type was built.
 */
package mf.myeg.com.eservicemobile.main.mvp.view;

import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.Datum;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest;

public interface PaymentMethodDetailView extends IView {
    void showProgressBar();
    void hideProgressBar();
    void onUpdateAdapter();
    void onSuccess(String successMessage);
    void onError(int messageId);
    void getErrorMessage(int messageId);
    void onConnectionError();
    void onSuccessDeleteCard();
    void onErrorDeleteCard(String errorMessage);
    /**
     * Waqf payments pass a URL together with a WaqfPgwRequest.
     */
    void proceedToPay(String url, WaqfPgwRequest waqfPgwRequest);
    /**
     * The other overload passes only a PGW2Request.
     */
    void proceedToPay(PGW2Request pgw2Request);
    /**
     * Receives the card BIN Datum for a card treated as foreign.
     */
    void onForeignCard(Datum datum);
    /**
     * Each card field has its own error callback, taking an int message id.
     */
    void onNameError(int messageId);
    void onCreditCardNumberError(int messageId);
    void onExpiryDateError(int messageId);
    void onSecurityCodeError(int messageId);
}
