/*
 * Sends a gross-income zakat calculation: fillAttributes stores the agency, haul year and month,
 * nisab and gross income as strings, and execute packs them into a GrossIncomeRequestPpz for the
 * repository. The request is subscribed on the io scheduler, and the result is handed to the
 * observer on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.GrossIncomeRequestPpz;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetGrossIncome implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    private String haulYear;
    private String haulMonth;
    private String nisab;
    private String grossIncome;
    private String agencyId;

    public GetGrossIncome(Repository repository){mRepository = repository;}

    /**
     * Values are stored as given, with no parsing or checks; a later call replaces every field,
     * and execute reads whatever was stored last.
     */
    public void fillAttributes(String agencyId, String haulYear, String haulMonth, String nisab, String grossIncome){
        this.agencyId=agencyId;
        this.haulYear=haulYear;
        this.haulMonth=haulMonth;
        this.nisab=nisab;
        this.grossIncome=grossIncome;
    }

    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> callback) {

        mRepository.calculateGrossIncome(new GrossIncomeRequestPpz(agencyId,haulYear,haulMonth,nisab,grossIncome))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);

    }
}
