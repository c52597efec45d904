/*
 * Fetches the zakat fitrah availability from the Repository and hands it to one observer. No input
 * is needed. Each execute call starts a new request on the RxJava IO scheduler, and the result or
 * error is delivered on the Android main thread.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

public class ZakatFitrahAvailabilityUseCase implements UseCase<ZakatFitrahAvailabilityResponse> {

    private final Repository mRepository;

    public ZakatFitrahAvailabilityUseCase(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    public void execute(SingleObserver<ZakatFitrahAvailabilityResponse> observer) {
        mRepository.getZakatFitrahAvailablity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
