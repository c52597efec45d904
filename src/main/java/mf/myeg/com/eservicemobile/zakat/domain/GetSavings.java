/*
 * Calculates savings zakat the same way GetPpzSavings does. fillAttributes stores an agency id, a
 * haul year and a list of SavingsDatum. Execute sends them as one Savings body to calculateSavings
 * on the io scheduler and delivers the ZakatCalculatorReturn, or its error, to the observer on the
 * Android main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SavingsDatum;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetSavings implements UseCase<ZakatCalculatorReturn> {

    private final Repository mRepository;

    private String agencyId;
    private String haulYear;
    private List<SavingsDatum> savingsData;

    public GetSavings(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Must run before execute, because unset fields go into the Savings body as null. The stored
     * list is the caller's own reference.
     */
    public void fillAttributes(String agencyId, String haulYear, List<SavingsDatum> savingsData) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.savingsData = savingsData;
    }

    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> usecaseSubscriber) {
        mRepository.calculateSavings(new Savings(agencyId, haulYear, savingsData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }
}
