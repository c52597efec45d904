/*
 * Calculates business zakat from working-capital figures. fillAttributes stores seven strings: an
 * agency id, a haul year and month, a nisab, current assets, current liabilities and a percentage.
 * Execute packs them into a BusinessWorkingCapital body for calculateBusinessWorkingCapital, runs
 * it on the io scheduler and delivers the ZakatCalculatorReturn or its error to the observer on
 * the Android main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessWorkingCapital;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetWorkingCapital implements UseCase<ZakatCalculatorReturn> {
    private final Repository mRepository;
    private String agencyId;
    private String haulYear;
    private String haulMonth;
    private String nisab;
    private String currentAsset;
    private String currentLiability;
    private String percentage;

    public GetWorkingCapital(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * The nisab and the percentage come from the caller and are not looked up here. All seven
     * strings pass unchanged, in this order, into the BusinessWorkingCapital body, and any left
     * unset arrive as null.
     */
    public void fillAttributes(String agencyId, String haulYear, String haulMonth,
                               String nisab, String currentAsset, String currentLiability, String percentage) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.haulMonth = haulMonth;
        this.nisab = nisab;
        this.currentAsset = currentAsset;
        this.currentLiability = currentLiability;
        this.percentage = percentage;
    }

    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> usecaseSubscriber) {
        mRepository.calculateBusinessWorkingCapital(new BusinessWorkingCapital(agencyId, haulYear, haulMonth, nisab, currentAsset, currentLiability, percentage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }
}
