/*
 * Starts a payment transaction from a stored request and hands the observer the whole Retrofit
 * Response with a String body, so the caller sees the status code and headers along with the body.
 * fillAttribute must come before execute. The call runs on the IO scheduler and the result is
 * delivered on the main thread.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Response;

/**
 * Use case to start a direct payment; the answer is the payment page (HTML).
 */
public class PaymentPGWUseCase implements UseCase<Response<String>> {

    private final Repository mRepository;
    private PGW2Request request;

    public PaymentPGWUseCase(Repository repository) {
        mRepository = repository;
    }

    public void fillAttribute(PGW2Request request) {
        this.request = request;
    }

    @Override
    public void execute(SingleObserver<Response<String>> observer) {
        mRepository.initTransaction(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
