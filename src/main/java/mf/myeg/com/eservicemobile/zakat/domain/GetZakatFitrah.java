/*
 * Calculates zakat fitrah for a number of persons. setZakatFitrah stores the agency id and the
 * person count. Execute passes both straight to calculateZakatFitrah without building a request
 * object, runs the call on the io scheduler and delivers the ZakatFitrahResponse to the observer
 * on the Android main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatFitrahResponse;

public class GetZakatFitrah implements UseCase<ZakatFitrahResponse> {
    private final Repository mRepository;
    private String agencyId;
    private String noOfPerson;

    public GetZakatFitrah(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Must be called before execute, or both values reach the repository as null.
     */
    public void setZakatFitrah(String agencyId, String noOfPerson) {
        this.agencyId = agencyId;
        this.noOfPerson = noOfPerson;
    }

    @Override
    public void execute(SingleObserver<ZakatFitrahResponse> usecaseSubscriber) {
        mRepository.calculateZakatFitrah(agencyId, noOfPerson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }
}
