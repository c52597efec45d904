/*
 * Sends a CDL request with twenty String values. SetCDLRequest stores them, and execute passes
 * them positionally to the repository. The call is subscribed on the IO scheduler and observed on
 * the Android main thread. Fields keep their values between executions until SetCDLRequest is
 * called again.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetJPJCDLResponse implements UseCase<JPJCDLResponse> {

    private Repository mRepository;
    private String paymode, userId, idNo, category, expDate, duration, contactNo, collectAS, reqName, email, type, ipAddress, city, state, promoCode, sessionId;
    private String address1, address2, address3, postcode;

    public GetJPJCDLResponse(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * The parameter order is not the field declaration order. For example, email comes before
     * collectAS, and reqName comes after postcode. Since every argument is a String, a swapped
     * pair still compiles and sends the wrong values.
     */
    public void SetCDLRequest(String paymode, String userId, String idNo, String category, String expDate, String duration, String contactNo,
                              String email, String type, String ipAddress, String collectAS,  String address1, String address2, String address3,
                              String postcode, String reqName, String city, String state, String promoCode, String sessionId) {
        this.paymode = paymode;
        this.userId = userId;
        this.idNo = idNo;
        this.category = category;
        this.expDate = expDate;
        this.duration = duration;
        this.contactNo = contactNo;
        this.email = email;
        this.type = type;
        this.ipAddress = ipAddress;
        this.collectAS = collectAS;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.postcode = postcode;
        this.reqName = reqName;
        this.city = city;
        this.state = state;
        this.promoCode = promoCode;
        this.sessionId = sessionId;
    }

    @Override
    public void execute(SingleObserver<JPJCDLResponse> observer) {
        // The argument order here matches SetCDLRequest's parameter order exactly, so both must
        // change together.
        mRepository.getJPJCDL(paymode, userId, idNo, category, expDate, duration, contactNo, email, type, ipAddress, collectAS, address1,
                address2, address3, postcode, reqName, city, state, promoCode, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
