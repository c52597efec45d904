package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for change email code REST API calls.
 */
public class ChangeEmailCodeActivationUseCase implements UseCase<CodeActivationResponse> {

    private final Repository mRepository;

    private String username;
    private String oldEmail;
    private String newEmail;
    private String purpose;
    private String code;
    private boolean isRequestCode = false;

    private static final String requestFrom = "MOBILE";

    /**
     * Constructs an instance of {@link ChangeEmailCodeActivationUseCase}.
     *
     * @param repository repository access class.
     */
    public ChangeEmailCodeActivationUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to submit code for change email.
     *
     * @param username username.
     * @param purpose  purpose of activation change email.
     * @param code     Code
     */
    public void fillAttributeSubmitCode(String username, String purpose, String code) {
        this.username = username;
        this.purpose = purpose;
        this.code = code;
        isRequestCode = false;
    }

    /**
     * Attributes required for this UseCase class to request code for change email.
     *
     * @param username username.
     * @param oldEmail old email.
     * @param newEmail new email.
     * @param purpose  purpose of activation change email.
     */
    public void fillAttributeRequestCode(String username, String oldEmail, String newEmail, String purpose) {
        this.username = username;
        this.oldEmail = oldEmail;
        this.newEmail = newEmail;
        this.purpose = purpose;
        isRequestCode = true;
    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(SingleObserver<CodeActivationResponse> singleObserver) {
        if (isRequestCode) {
            mRepository.requestChangeEmailCode(new ChangeEmailCodeRequest(username, oldEmail, newEmail, requestFrom))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver);
        } else {
            mRepository.submitChangeEmailCode(new ChangeEmailCodeActivationRequest(username, purpose, code, requestFrom))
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
