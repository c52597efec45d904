package mf.myeg.com.eservicemobile.main;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for oneMidEmailAvailability REST API call.
 */
public class OneMidEmailAvailabilityUseCase implements UseCase<OneMIDCodeActivationResponse> {

    private final Repository mRepository;
    private String mEmail;

    /**
     * Constructs an instance of {@link OneMidEmailAvailabilityUseCase}.
     *
     * @param repository repository access class.
     */
    public OneMidEmailAvailabilityUseCase(final Repository repository) {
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
    public void execute(final SingleObserver<OneMIDCodeActivationResponse> singleObserver) {
        mRepository.oneMidEmailAvailability(mEmail)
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
