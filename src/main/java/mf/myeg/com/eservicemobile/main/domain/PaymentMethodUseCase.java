/*
 * Loads the payment channels for a prepared channel request. fillAttributes stores the request,
 * and execute passes it to the repository, running the call on the IO scheduler and delivering the
 * answer on the main thread.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwChannelRequest;
import mf.myeg.com.eservicemobile.rest.Repository;

/**
 * Use case to list the payment channels of a service.
 */
public class PaymentMethodUseCase implements UseCase<PaymentGatewayResponse> {

    private final Repository mRepository;
    private PgwChannelRequest request;

    public PaymentMethodUseCase(Repository repository) {
        mRepository = repository;
    }

    /**
     * The request object is kept by reference, so any change the caller makes to it before execute
     * is sent as well.
     */
    public void fillAttributes(PgwChannelRequest request) {
        this.request = request;
    }

    @Override
    public void execute(SingleObserver<PaymentGatewayResponse> observer) {
        mRepository.getPaymentChannel(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
