/*
 * Submits a CDL payment. getCDLPayment stores nine values in package-visible fields, and execute
 * passes them in the same order to the repository. The call is subscribed on the IO scheduler and
 * observed on the Android main thread. The values stay between runs, so a reused instance sends
 * the last stored set again.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetJPJCDLPayment implements UseCase<JPJCDLPaymentResponse> {

    private Repository mRepository;
    String sendVal, mtid, pymtReqId, vAmt;
    String userId, idNo, primIdType, name, ipAddress;

    public GetJPJCDLPayment(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Only stores the arguments; nothing is sent until execute runs. All nine are Strings, so
     * swapping two of them still compiles.
     */
    public void getCDLPayment(String sendVal, String mtid, String pymtReqId, String vAmt, String userId, String idNo, String primIdType, String name, String ipAddress) {
        this.sendVal = sendVal;
        this.mtid = mtid;
        this.pymtReqId = pymtReqId;
        this.vAmt = vAmt;
        this.userId = userId;
        this.idNo = idNo;
        this.primIdType = primIdType;
        this.name = name;
        this.ipAddress = ipAddress;
    }

    @Override
    public void execute(SingleObserver<JPJCDLPaymentResponse> observer) {
        mRepository.getCDLPayment(sendVal, mtid, pymtReqId, vAmt, userId, idNo, primIdType, name, ipAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
