/*
 * Requests an LZS silver zakat calculation from a weight and a market price: fillAttributes stores
 * them with the agency and haul year, and execute sends a SilverRequest through the repository,
 * subscribing on the io scheduler and answering the observer on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SilverRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetLzsSilver implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;

    //variable from activity/fragment
    private String agencyId;
    private String haulYear;
    private String weight;
    private String marketPrice;



    public GetLzsSilver(Repository repository){mRepository = repository;}

    /**
     * Values are kept as raw strings with no parsing; a second call overwrites all four, and any
     * field left unset reaches the request as null.
     */
    public void fillAttributes(String agencyId, String haulYear, String weight, String marketPrice){
        this.agencyId= agencyId;
        this.haulYear=haulYear;
        this.weight= weight;
        this.marketPrice=marketPrice;
    }

    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {
        //sequence: main ->use case -> repo -> server
        mRepository.calculateZakatSilver(new SilverRequest(agencyId,haulYear,weight,marketPrice))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);
    }


}
