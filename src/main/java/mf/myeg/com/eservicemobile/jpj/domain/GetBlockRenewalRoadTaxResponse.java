/*
 * Sends the block-renewal road-tax request through the repository. The call is subscribed on the
 * IO scheduler and its single result is delivered to the observer on the Android main thread.
 * setRequest must be called before execute, because execute sends whatever request is stored.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.BlockRenewalRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetBlockRenewalRoadTaxResponse implements UseCase<BlockRenewalRoadTaxResponse> {
    private Repository mRepository;
    private String authorization;
    private String request;

    public GetBlockRenewalRoadTaxResponse(Repository mRepository) {
        this.mRepository = mRepository;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    /**
     * Assigns a fixed string constant. execute calls this before every request, so authorization
     * is always set when the repository is called.
     */
    public void setAuthorization() {
        authorization = "YOUR_API_KEY";
    }

    @Override
    public void execute(SingleObserver<BlockRenewalRoadTaxResponse> observer) {

        // Must come before the repository call; otherwise authorization would still be null on the
        // first execute.
        setAuthorization();

        mRepository.getBlockRenewalRoadTax(authorization, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
