/*
 * Requests the receipt of one transaction by its id and username, with the call on the IO
 * scheduler and the answer delivered to the observer on the main thread. setGetReceipt must run
 * before execute, because execute reads the two stored fields.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

/**
 * Use case to get the receipt of a transaction: PUT auth/getReceipt.
 */
public class GetReceiptUseCase implements UseCase<GetReceiptResponse> {

    private final Repository mRepository;
    private String tId;
    private String username;

    public GetReceiptUseCase(Repository repository) {
        mRepository = repository;
    }

    /**
     * The values stay until they are overwritten, so one instance can be reused for another
     * receipt.
     */
    public void setGetReceipt(String tId, String username) {
        this.tId = tId;
        this.username = username;
    }

    @Override
    public void execute(SingleObserver<GetReceiptResponse> observer) {
        mRepository.getReceipt(tId, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
