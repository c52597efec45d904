/*
 * Sends an LZS shares zakat calculation: fillAttributes stores the agency, haul year and ten
 * further amounts as strings, and execute packs all twelve into a SharesRequest for the
 * repository. The request runs on the io scheduler, and its ZakatCalculatorReturn reaches the
 * observer on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SharesRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetLzsShares implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    //variable from activity/fragment
    private String agencyId;
    private String haulYear;
    private String listedShares;
    private String unitTrust;
    private String etf;
    private String reit;
    private String investments;
    private String cashProfit;
    private String brokerage;
    private String capital;
    private String returns;
    private String installments;




    public GetLzsShares(Repository repository){mRepository = repository;}

    /**
     * Twelve String parameters in a row mean a swapped pair still compiles. execute passes them to
     * SharesRequest in this same order, so adding or moving one means changing both places.
     */
    public void fillAttributes(String agencyId, String haulYear, String listedShares, String unitTrust,
        String etf, String reit, String investments, String cashProfit, String brokerage, String capital,
        String returns, String installments){
            this.agencyId= agencyId;
            this.haulYear= haulYear;
            this.listedShares= listedShares;
            this.unitTrust= unitTrust;
            this.etf= etf;
            this.reit= reit;
            this.investments=investments;
            this.cashProfit= cashProfit;
            this.brokerage= brokerage;
            this.capital= capital;
            this.returns= returns;
            this.installments= installments;
    }


    /**
     * Reads the fields at call time, so fillAttributes has to come first or the request carries
     * nulls.
     */
    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        //sequence: main ->use case -> repo -> server
        mRepository.calculateZakatShares(new SharesRequest(agencyId,haulYear,listedShares,
                    unitTrust,etf,reit,investments,cashProfit,brokerage,
                    capital,returns,installments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);
    }


}
