/*
 * Requests a receipt for a stored transaction id and email. The repository call is subscribed on
 * the IO scheduler and delivered on the Android main thread, and getReceipt must run before
 * execute.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetJPJReceipt implements UseCase<JPJReceiptResponse> {

    private Repository mRepository;
    private String txId; // transaction id
    private String email;

    public GetJPJReceipt(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Only stores both values; nothing is sent until execute runs.
     */
    public void getReceipt(String txId, String email) {
        this.txId = txId;
        this.email = email;
    }

    @Override
    public void execute(SingleObserver<JPJReceiptResponse> observer) {
        mRepository.getJPJReceipt(txId, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
