package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.EmailAvailability;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for checkEmailAvailability REST API call.
 */
public class EmailAvailabilityUseCase implements UseCase<EmailAvailability> {

    private final Repository mRepository;
    private String mEmail;

    /**
     * Constructs an instance of {@link EmailAvailabilityUseCase}.
     *
     * @param repository repository access class.
     */
    public EmailAvailabilityUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to access data.
     *
     * @param email email to be checked.
     */
    public void fillAttribute(String email) {
        mEmail = email;
    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(final SingleObserver<EmailAvailability> singleObserver) {
        mRepository.checkEmailAvailability(mEmail)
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
