/*
 * Submits a summons payment with thirteen values. These include the selected summons ids as a list
 * and the amount as a boxed Double. getJPJPayment stores them, and execute passes them in the same
 * order to the repository. The call is subscribed on the IO scheduler and observed on the Android
 * main thread.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetJPJSummonPayment implements UseCase<JPJConfirmationResponse> {

    String mtid, sendval, userid, idType, name, voucherAmt, voucherRemarks, ipAddress, requestId, summonType;

    /**
     * A boxed Double, so it can be null when passed on.
     */
    Double amount;

    String idNo;

    /**
     * Stores the list reference as given, so changes the caller makes before execute are sent with
     * the request.
     */
    List<String> smnlst;

    private Repository mRepository;

    public GetJPJSummonPayment(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Only stores the arguments. The order differs from the field declarations, with smnlst,
     * amount and idNo placed between userid and idType, matching the repository call.
     */
    public void getJPJPayment(String mtid, String sendval, String userid, List<String> smnlst, Double amount, String idNo, String idType, String name
            ,String voucherAmt, String voucherRemarks, String ipAddress, String requestId, String summonType) {
        this.mtid = mtid;
        this.sendval = sendval;
        this.userid = userid;
        this.smnlst = smnlst;
        this.amount = amount;
        this.idNo = idNo;
        this.idType = idType;
        this.name = name;
        this.voucherAmt = voucherAmt;
        this.voucherRemarks = voucherRemarks;
        this.ipAddress = ipAddress;
        this.requestId = requestId;
        this.summonType = summonType;
    }

    @Override
    public void execute(SingleObserver<JPJConfirmationResponse> observer) {
        mRepository.getJPJPayment(mtid, sendval, userid, smnlst, amount, idNo, idType, name, voucherAmt, voucherRemarks, ipAddress, requestId, summonType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
