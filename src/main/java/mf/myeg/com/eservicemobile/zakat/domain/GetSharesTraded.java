/*
 * Calculates share-trading zakat. fillAttributes stores an agency id, a haul year, a unit count
 * and buying and selling prices. Execute builds a SharesTraded body for calculateShareTrading,
 * runs it on the io scheduler and delivers the ZakatCalculatorReturn or its error to the observer
 * on the Android main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SharesTraded;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetSharesTraded implements UseCase<ZakatCalculatorReturn> {

    private final Repository mRepository;
    private String agencyId;
    private String haulYear;
    private String buyingPrice;
    private String sellingPrice;
    private String totalUnit;

    public GetSharesTraded(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * The parameter order is totalUnit, buyingPrice, sellingPrice, which differs from the field
     * declaration order. Execute passes the values to SharesTraded in this parameter order, so
     * callers must follow it.
     */
    public void fillAttributes(String agencyId, String haulYear, String totalUnit, String buyingPrice, String sellingPrice) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.totalUnit = totalUnit;
        this.buyingPrice = buyingPrice;
        this.sellingPrice = sellingPrice;
    }

    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> usecaseSubscriber) {
        // As in the owned-shares request, the third argument is a fixed empty string; the
        // remaining five come from stored fields.
        mRepository.calculateShareTrading(new SharesTraded(agencyId, haulYear, "", totalUnit, buyingPrice,sellingPrice))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }
}
