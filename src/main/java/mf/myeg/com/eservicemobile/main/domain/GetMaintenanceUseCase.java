/*
 * Fetches the maintenance answer through the repository, with the network call on the IO scheduler
 * and the result delivered to the observer on the Android main thread. getRetrofit passes on the
 * repository's Retrofit instance to callers that need it.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;
/**
 * Use case to get the maintenance notices and server status.
 */
public class GetMaintenanceUseCase implements UseCase<Maintenance> {

    private final Repository mRepository;

    public GetMaintenanceUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    public void execute(SingleObserver<Maintenance> observer) {
        // Each execute starts a new request, and the subscription ends once the Single succeeds or
        // fails.
        mRepository.getMaintenance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }}
