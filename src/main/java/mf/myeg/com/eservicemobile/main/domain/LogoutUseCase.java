/*
 * Sends the logout request through the repository and reports the response to the observer. The
 * network call runs on the IO scheduler and the callbacks arrive on the Android main thread, so
 * the observer may update views directly.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.LogoutResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

/**
 * Use case to log the user out: PUT auth/logout.
 */
public class LogoutUseCase implements UseCase<LogoutResponse> {

    private final Repository mRepository;

    public LogoutUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    public void execute(SingleObserver<LogoutResponse> observer) {
        mRepository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
