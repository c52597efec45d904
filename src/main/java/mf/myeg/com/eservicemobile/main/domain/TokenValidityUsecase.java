/*
 * Asks the Repository whether the current token is valid and passes the result to one observer.
 * The request takes no input, runs on the RxJava IO scheduler and reports back on the Android main
 * thread. Each execute call starts a fresh request.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.TokenValidityResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

public class TokenValidityUsecase implements UseCase<TokenValidityResponse> {

    private final Repository mRepository;

    public TokenValidityUsecase(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    public void execute(SingleObserver<TokenValidityResponse> observer) {
        mRepository.getTokenValidity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
