/*
 * Wraps one repository request as a use case for the assessment screen. getList stores the ID,
 * category, user name and remote address in fields. execute then calls getDBKLSummonList with them
 * on the io scheduler and delivers the SummonResponse to the given observer on the Android main
 * thread.
 */
package mf.myeg.com.eservicemobile.dbkl.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetDBKLAssessmentList implements UseCase<SummonResponse>{

    private Repository mRepository;

    /**
     * Query parameters for the next execute; they stay null until getList has been called.
     */
    private String IdNo, Category, UserId, RemoteAddress;

    public GetDBKLAssessmentList(Repository repository) {
        mRepository = repository;
    }

    /**
     * Call this before execute. The values are only stored here, so calling it again replaces them
     * for the next request.
     */
    public void getList(String IdNo, String Category, String UserId, String RemoteAddress) {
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
