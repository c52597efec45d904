/*
 * Checks a referral code together with an email and an eservices value. execute wraps the three
 * stored strings in a new ReferralCodeRequest on each call. The call is subscribed on the IO
 * scheduler and delivered on the Android main thread.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetReferralCodeResponse implements UseCase<ReferralCodeResponse> {
    private Repository mRepository;

    String promoCode, email, eservices;


    public GetReferralCodeResponse(Repository mRepository) {
        this.mRepository = mRepository;
    }

    public void setRequest(String promoCode, String email, String eservices) {
        this.promoCode = promoCode;
        this.email = email;
        this.eservices = eservices;
    }

    @Override
    public void execute(SingleObserver<ReferralCodeResponse> observer) {
        // A fresh request object is built on every execute, so the current values of the three
        // fields are always the ones sent.
        mRepository.checkReferralCode(new ReferralCodeRequest(promoCode, email, eservices))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
