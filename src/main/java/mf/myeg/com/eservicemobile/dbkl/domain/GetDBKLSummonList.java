/*
 * Use case that fetches a SummonResponse through Repository.getDBKLSummonList. It keeps the query
 * parameters set by getList, runs the call on the io scheduler and hands the result to the
 * caller's SingleObserver on the Android main thread.
 */
package mf.myeg.com.eservicemobile.dbkl.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetDBKLSummonList implements UseCase<SummonResponse>{

    private Repository mRepository;
    /**
     * Set only through getList; execute reads whatever values are present at that moment.
     */
    private String IdNo, Category, UserId, RemoteAddress;

    public GetDBKLSummonList(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Must run before execute, because execute passes these fields straight to the repository and
     * they are null until now.
     */
    public void getList(String IdNo, String Category, String UserId, String RemoteAddress){
        this.IdNo = IdNo;
        this.Category = Category;
        this.UserId = UserId;
        this.RemoteAddress = RemoteAddress;
    }

    @Override
    public void execute(SingleObserver<SummonResponse> singleObserver) {
        mRepository.getDBKLSummonList(IdNo, Category, UserId, RemoteAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
    }
}
