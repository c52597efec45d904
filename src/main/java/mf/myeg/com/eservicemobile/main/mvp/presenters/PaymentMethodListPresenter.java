/*
 * Fetches the payment channels available for a payment and hands the response to the attached
 * view. getPaymentChannel queries by service id through one use case, and getWaqfPaymentChannel
 * queries by transaction id through the waqf use case. Both show a progress bar, hide it on either
 * outcome, and report any failure as onConnectionError. attachView must be called first, because
 * both methods dereference the view, and each subscription is added to the view's disposables.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.main.domain.PaymentMethodUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwChannelRequest;
import mf.myeg.com.eservicemobile.main.mvp.view.PaymentMethodView;
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPgwChannelUseCase;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwChannelResponse;

import timber.log.Timber;

public class PaymentMethodListPresenter implements Presenter<PaymentMethodView> {

    private PaymentMethodView view;

    private PaymentMethodUseCase paymentMethodUseCase;
    private WaqfPgwChannelUseCase waqfPgwChannelUseCase;

    public PaymentMethodListPresenter(PaymentMethodUseCase paymentMethodUseCase, WaqfPgwChannelUseCase waqfPgwChannelUseCase) {
        this.paymentMethodUseCase = paymentMethodUseCase;
        this.waqfPgwChannelUseCase = waqfPgwChannelUseCase;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachView(PaymentMethodView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The service id is wrapped in a PgwChannelRequest and set on the use case before execute. The
     * use case runs a single call, and its response is forwarded to the view without being
     * examined.
     */
    public void getPaymentChannel(String serviceId) {
        view.showProgressBar();

        PgwChannelRequest request = new PgwChannelRequest(serviceId);
        paymentMethodUseCase.fillAttributes(request);

        paymentMethodUseCase.execute(new SingleObserver<PaymentGatewayResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(PaymentGatewayResponse paymentGatewayResponse) {
                view.hideProgressBar();
                view.onSuccess(paymentGatewayResponse);
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                view.onConnectionError();
                Timber.e(e);
            }
        });
    }

    /**
     * Unlike getPaymentChannel, the transaction id is passed straight to the use case, and the
     * view receives a WaqfPgwChannelResponse instead.
     */
    public void getWaqfPaymentChannel(String transID) {
        view.showProgressBar();

        waqfPgwChannelUseCase.setDetail(transID);

        waqfPgwChannelUseCase.execute(new SingleObserver<WaqfPgwChannelResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(WaqfPgwChannelResponse response) {
                view.hideProgressBar();
                view.onSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                view.onConnectionError();
                Timber.e(e);
            }
        });
    }

}
