/*
 * Either activates an account with a code or asks for that code to be sent again, depending on
 * which fillAttribute overload ran last. Each overload sets the shared fields and the mode flag.
 * execute then builds the matching request object and runs it on the IO scheduler, with results
 * delivered on the main thread. getRetrofit exposes the repository's Retrofit instance.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeResendRequest;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for activating a 1MID account by code, or resending that code.
 */
public class OneMIDCodeActivationUseCase implements UseCase<OneMIDCodeActivationResponse> {

    private final Repository mRepository;

    /**
     * Mode flag: true sends a resend request, false sends an activation that carries the code.
     */
    private boolean isRequestResend = false;
    private String nric;
    private String purpose;
    private String code;

    public OneMIDCodeActivationUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Activation mode: stores the code and clears the flag, so the next execute activates.
     */
    public void fillAttribute(String nric, String purpose, String code) {
        this.nric = nric;
        this.purpose = purpose;
        this.code = code;
        this.isRequestResend = false;
    }

    /**
     * Resend mode: code keeps whatever value it had, because the resend request does not carry it.
     */
    public void fillAttribute(String nric, String purpose) {
        this.nric = nric;
        this.purpose = purpose;
        this.isRequestResend = true;
    }

    @Override
    public void execute(SingleObserver<OneMIDCodeActivationResponse> singleObserver) {
        // Both branches deliver the same response type, so one observer handles either outcome.
        if (isRequestResend) {
            mRepository.resendOneMIDCodeActivation(new OneMIDCodeResendRequest(nric, purpose))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver);
        } else {
            mRepository.activateOneMIDAccountByCode(new OneMIDCodeActivationRequest(nric, purpose, code))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver);
        }
    }

    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }
}
