/*
 * Collects the inputs of a business growth-capital zakat calculation and forwards them to the
 * repository as one BusinessGrowthCapital request. fillAttributes keeps nine strings in fields;
 * execute reads them, builds the request, subscribes on the io scheduler and reports the result to
 * the given SingleObserver on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessGrowthCapital;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetGrowthCapital implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    private String agencyId;
    private String ownersEquity;
    private String longTermLiability;
    private String fixedAsset;
    private String hafFixedAsset;
    private String percentage;
    private String haulYear;
    private String haulMonth;
    private String nisab;


    public GetGrowthCapital(Repository repository){mRepository=repository;}

    /**
     * The parameter order here differs from the field declaration order, but the constructor call
     * in execute follows this parameter order (agency, haul year, month, nisab, equity, liability,
     * fixed asset, hafFixedAsset, percentage). Keep both in step when adding a value, since all
     * are Strings and a swap still compiles.
     */
    public void fillAttributes(String agencyId, String haulYear, String haulMonth, String nisab,
                               String ownersEquity, String longTermLiability,
                               String fixedAsset, String hafFixedAsset,
                               String percentage){
        this.agencyId=agencyId;
        this.haulYear=haulYear;
        this.haulMonth=haulMonth;
        this.nisab = nisab;
        this.percentage=percentage;
        this.ownersEquity=ownersEquity;
        this.longTermLiability=longTermLiability;
        this.fixedAsset=fixedAsset;
        this.hafFixedAsset=hafFixedAsset;
    }


    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> callback) {

        mRepository.calculateBusinessGrowthCapital(
                new BusinessGrowthCapital(agencyId,haulYear,haulMonth,nisab,
                        ownersEquity,longTermLiability,fixedAsset,hafFixedAsset,percentage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);

    }
}
