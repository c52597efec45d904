/*
 * Calculates business zakat from turnover and expense figures. fillAttributes stores an agency id,
 * a haul year, a yearly turnover and a yearly expense. Execute wraps them in a
 * BusinessWithoutAccount body for calculateBusinessWithoutAccount, runs the call on the io
 * scheduler and delivers the ZakatCalculatorReturn to the observer on the Android main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessWithoutAccount;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetWithoutAccount implements UseCase<ZakatCalculatorReturn> {
    private final Repository mRepository;
    private String agencyId;
    private String haulYear;
    private String yearlyTurnover;
    private String yearlyExpense;

    public GetWithoutAccount(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * The turnover and expense stay as strings, with no parsing or subtraction here. A malformed
     * number is therefore not caught in this class and passes into the request unchanged.
     */
    public void fillAttributes(String agencyId, String haulYear, String yearlyTurnover,String yearlyExpense) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.yearlyTurnover = yearlyTurnover;
        this.yearlyExpense = yearlyExpense;
    }

    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> usecaseSubscriber) {
        mRepository.calculateBusinessWithoutAccount(new BusinessWithoutAccount(agencyId, haulYear, yearlyTurnover, yearlyExpense))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }
}
