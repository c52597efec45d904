/*
 * Use case that fetches a DeliveryStatusResponse from the Repository for a delivery type and two
 * parameters. The request runs on the IO scheduler, and the single result reaches the observer on
 * the Android main thread.
 */
package mf.myeg.com.eservicemobile.delivery.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetDeliveryStatus implements UseCase<DeliveryStatusResponse> {

    private Repository mRepository;
    private String deliveryType;
    private String param1;
    private String param2;

    public GetDeliveryStatus(Repository repository) {
        mRepository = repository;
    }

    /**
     * Must be called before execute, or the repository receives nulls. The values persist between
     * calls, so one instance can repeat the same query.
     */
    public void setData(String deliveryType, String param1, String param2) {
        this.deliveryType = deliveryType;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public void execute(SingleObserver<DeliveryStatusResponse> observer) {
        mRepository.getDeliveryStatus(deliveryType, param1, param2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
