package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.ResetPasswordResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for Forgot Password validity REST API call.
 */
public class ForgotPasswordValidity implements UseCase<ResetPasswordResponse> {

    private final Repository mRepository;
    private String mUsername;
    private String mIdNo;

    /**
     * Constructs an instance of {@link ForgotPasswordValidity}.
     *
     * @param repository repository access class.
     */
    public ForgotPasswordValidity(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to request a password reset.
     *
     * @param username username.
     * @param idNo     idNo.
     */
    public void fillAttribute(String username, String idNo) {
        mUsername = username;
        mIdNo = idNo;
    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(final SingleObserver<ResetPasswordResponse> singleObserver) {
        mRepository.forgotPassword(mUsername, mIdNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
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
