/*
 * Sends a prepared JPJRoadTaxRequest object to the repository. The call is subscribed on the IO
 * scheduler and the result is delivered on the Android main thread. setRequest must run first,
 * because execute sends whatever request is stored.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetJPJRoadTaxResponse implements UseCase<JPJRoadTaxResponse> {
    private JPJRoadTaxRequest request;

    private Repository mRepository;

    public GetJPJRoadTaxResponse(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Keeps the request object itself, so changes made to it before execute are what gets sent.
     */
    public void setRequest(JPJRoadTaxRequest request) {
        this.request = request;
    }

    @Override
    public void execute(SingleObserver<JPJRoadTaxResponse> observer) {
        mRepository.getRoadTax(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
