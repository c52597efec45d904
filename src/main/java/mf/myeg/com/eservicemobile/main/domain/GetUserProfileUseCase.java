/*
 * Fetches the user's profile through the repository, with the call on the IO scheduler and the
 * result delivered to the observer on the Android main thread. getRetrofit exposes the
 * repository's Retrofit instance to callers.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;
/**
 * Use case to get the user's profile: PUT auth/getProfile.
 */
public class GetUserProfileUseCase implements UseCase<UserProfile> {

    private final Repository mRepository;

    public GetUserProfileUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    public void execute(SingleObserver<UserProfile> observer) {
        mRepository.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }}
