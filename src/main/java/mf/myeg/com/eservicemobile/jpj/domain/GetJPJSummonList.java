/*
 * Fetches the summons list for an ID, category, user and remote address. getList stores the four
 * values, and execute sends them in that order, subscribed on the IO scheduler and observed on the
 * Android main thread.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetJPJSummonList implements UseCase<SummonResponse> {

    private String IdNo, Category, UserId, RemoteAddress;

    private Repository mRepository;

    public GetJPJSummonList(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Only stores the values. The fields are capitalised, so each assignment keeps its parameter
     * distinct without needing to rely on this.
     */
    public void getList(String idNo, String category, String userId, String remoteAddress) {
        this.IdNo = idNo;
        this.Category = category;
        this.UserId = userId;
        this.RemoteAddress = remoteAddress;
    }

    @Override
    public void execute(SingleObserver<SummonResponse> observer) {
        mRepository.getJPJSummonList(IdNo, Category, UserId, RemoteAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
