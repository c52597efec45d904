/*
 * Sends the request stored by fillAttribute to Repository.getBin. The call runs on the io
 * scheduler and the result reaches the observer on the Android main thread.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.CardBinResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwBinRequest;
import mf.myeg.com.eservicemobile.rest.Repository;

/**
 * Use case to look up the bank, country and brand of card BINs.
 */
public class GetBinUseCase implements UseCase<CardBinResponse> {

    private final Repository mRepository;
    /**
     * fillAttribute must run before execute. Otherwise execute sends the last stored request
     * again, or null on a new instance.
     */
    private PgwBinRequest request;

    public GetBinUseCase(Repository repository) {
        mRepository = repository;
    }

    public void fillAttribute(PgwBinRequest request) {
        this.request = request;
    }

    @Override
    public void execute(SingleObserver<CardBinResponse> observer) {
        mRepository.getBin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
