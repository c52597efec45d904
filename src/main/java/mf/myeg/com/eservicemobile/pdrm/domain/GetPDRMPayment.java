/*
 * Submits a PDRM summons payment request through the remote repository. setPaymentList stores
 * every request value on the instance. execute passes them unchanged to Repository.getPDRMPayment,
 * subscribing on an IO thread and delivering the PDRMPaymentResponse on the main thread. If
 * execute runs before setPaymentList, it sends nulls and false.
 */
package mf.myeg.com.eservicemobile.pdrm.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetPDRMPayment implements UseCase<PDRMPaymentResponse> {

    private Repository mRepository;

    /**
     * These fields are package-private and mutable, and each execute sends whatever setPaymentList
     * last wrote. They persist between calls, so the same payment can be sent again without
     * setting it again.
     */
    String icNo;
    String idName;
    String idType;
    String authToken;
    Double totalAmount;
    List<SummonList> summonList;
    String requestId;
    boolean isForeignCard;

    public GetPDRMPayment(Repository mRepository) {
        this.mRepository = mRepository;
    }

    public void setPaymentList(String icNo, String idName, String idType, String authToken, Double totalAmount,
                               List<SummonList> summonList, String requestId, boolean isForeignCard){
        this.icNo = icNo;
        this.idName = idName;
        this.idType = idType;
        this.authToken = authToken;
        this.totalAmount = totalAmount;
        this.summonList = summonList;
        this.requestId = requestId;
        this.isForeignCard = isForeignCard;
    }

    @Override
    public void execute(SingleObserver<PDRMPaymentResponse> observer) {
        // Each call subscribes anew, so calling execute twice sends two payment requests.
        mRepository.getPDRMPayment(icNo, idName, idType, authToken, totalAmount, summonList, requestId, isForeignCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
