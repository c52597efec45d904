/*
 * Asks the Repository for the system status for a given app version and delivers the result to one
 * observer. setVersionNumber must be called before execute, otherwise null is sent as the version.
 * The request runs on the RxJava IO scheduler and the result arrives on the Android main thread.
 * getRetrofit returns the Repository's Retrofit instance.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.SystemStatusResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Use case to check system status
 */

public class SystemStatusUseCase implements UseCase<SystemStatusResponse> {

    private final Repository mRepository;
    private String mVersionNumber;

    public SystemStatusUseCase(Repository repository) {
        this.mRepository = repository;
    }

    public void setVersionNumber(String versionNumber) {
        this.mVersionNumber = versionNumber;
    }

    @Override
    public void execute(SingleObserver<SystemStatusResponse> observer) {
        mRepository.getSystemStatus(mVersionNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }
}
