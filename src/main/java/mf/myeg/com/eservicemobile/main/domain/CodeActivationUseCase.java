package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeResendRequest;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for Activate Account by code REST API call.
 */
public class CodeActivationUseCase implements UseCase<CodeActivationResponse> {

    private final Repository mRepository;

    private boolean isRequestResend = false;
    private String username;
    private String purpose;
    private String code;

    private static final String requestFrom = "MOBILE";

    /**
     * Constructs an instance of {@link CodeActivationUseCase}.
     *
     * @param repository repository access class.
     */
    public CodeActivationUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to submit code for account activation.
     *
     * @param username username.
     * @param purpose  purpose of activation submit.
     * @param code     Code
     */
    public void fillAttribute(String username, String purpose, String code) {
        this.username = username;
        this.purpose = purpose;
        this.code = code;
        this.isRequestResend = false;
    }

    /**
     * Attributes required for this UseCase class to resend code for account activation.
     *
     * @param username username.
     * @param purpose  purpose of activation submit.
     */
    public void fillAttribute(String username, String purpose) {
        this.username = username;
        this.purpose = purpose;
        this.isRequestResend = true;
    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(SingleObserver<CodeActivationResponse> singleObserver) {
        if (isRequestResend) {
            mRepository.resendCodeActivation(new CodeResendRequest(username, purpose, requestFrom))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver);
        } else {
            mRepository.activateAccountByCode(new CodeActivationRequest(username, purpose, code))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver);
        }
    }

    /**
     * Return HTTP endpoint.
     *
     * @return an instance of {@link Retrofit}.
     */
    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }

}
