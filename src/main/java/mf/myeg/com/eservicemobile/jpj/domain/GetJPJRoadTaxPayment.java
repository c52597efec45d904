/*
 * Submits a road-tax payment. setPayment stores nine String values in package-visible fields, and
 * execute passes them in that same order to the repository. The call is subscribed on the IO
 * scheduler and observed on the Android main thread. A reused instance sends the last stored
 * values until setPayment is called again.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetJPJRoadTaxPayment implements UseCase<JPJRoadTaxPaymentResponse> {

    String category, collMethod, flag, gamt, idNo, reqName, reqId, fullName, vehicleNo;

    private Repository mRepository;

    public GetJPJRoadTaxPayment(Repository mRepository)  {
        this.mRepository = mRepository;
    }

    /**
     * Only stores the arguments. Because all nine are Strings, the order has to match
     * getRoadTaxPayment's parameters or the wrong values are sent.
     */
    public void setPayment(String category, String collMethod, String flag, String gamt, String idNo, String reqName, String reqId, String fullName, String vehicleNo) {
        this.category = category;
        this.collMethod = collMethod;
        this.flag = flag;
        this.gamt = gamt;
        this.idNo = idNo;
        this.reqName = reqName;
        this.reqId = reqId;
        this.fullName = fullName;
        this.vehicleNo = vehicleNo;
    }

    @Override
    public void execute(SingleObserver<JPJRoadTaxPaymentResponse> observer) {
        mRepository.getRoadTaxPayment(category, collMethod, flag, gamt, idNo, reqName, reqId, fullName, vehicleNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
