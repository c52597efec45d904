package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsernameResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for Forgot Username validity REST API call.
 */
public class ForgotUsernameValidity implements UseCase<ResetUsernameResponse> {

    private final Repository mRepository;
    private String username;

    /**
     * Constructs an instance of {@link ForgotUsernameValidity}.
     *
     * @param repository repository access class.
     */
    public ForgotUsernameValidity(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to request a username reminder.
     *
     * @param username username.
     */
    public void fillAttribute(String username) {
        this.username = username;
    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(final SingleObserver<ResetUsernameResponse> singleObserver) {
        mRepository.forgotUsername(username)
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
