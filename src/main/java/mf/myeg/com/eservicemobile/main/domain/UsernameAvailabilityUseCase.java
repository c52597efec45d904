/*
 * Checks with the Repository whether a username is available and passes the answer to one
 * observer. The name is stored by fillAttribute and read when execute runs, so fillAttribute must
 * come first; without it, null is sent. The request runs on the IO scheduler and results arrive on
 * the Android main thread. getRetrofit returns the Repository's Retrofit instance.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.UsernameAvailability;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Use case to check if the username is available or not.
 */

public class UsernameAvailabilityUseCase implements UseCase<UsernameAvailability> {

    private final Repository mRepository;
    private String mUsername;

    public UsernameAvailabilityUseCase(Repository repository) {
        this.mRepository = repository;
    }

    public void fillAttribute(String username) {
        this.mUsername = username;
    }

    @Override
    public void execute(SingleObserver<UsernameAvailability> observer) {
        mRepository.checkUsernameAvailability(mUsername)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }
}
