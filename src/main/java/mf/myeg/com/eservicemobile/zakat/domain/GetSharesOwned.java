/*
 * Calculates share-holding zakat. fillAttributes stores an agency id, a haul year, a total unit
 * count and a lowest share price. Execute builds a SharesOwned body from them for
 * calculateShareHolding, subscribing on the io scheduler and delivering the ZakatCalculatorReturn
 * to the observer on the Android main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SharesOwned;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetSharesOwned implements UseCase<ZakatCalculatorReturn> {

    private final Repository mRepository;
    private String agencyId;
    private String haulYear;
    private String totalUnit;
    private String lowestSharePrice;

    public GetSharesOwned(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    public void fillAttributes(String agencyId, String haulYear, String totalUnit, String lowestSharePrice) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.totalUnit = totalUnit;
        this.lowestSharePrice = lowestSharePrice;
    }

    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> usecaseSubscriber) {
        // The third SharesOwned argument is always a fixed empty string, since this class has no
        // input for it; only the other four values come from fillAttributes.
        mRepository.calculateShareHolding(new SharesOwned(agencyId, haulYear, "", totalUnit, lowestSharePrice))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }
}
