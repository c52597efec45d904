/*
 * Sends a farming zakat calculation for a harvest total: fillAttributes stores the agency, haul
 * year and total harvest, and execute sends them as a FarmingRequest through the repository,
 * subscribing on the io scheduler and answering the observer on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.FarmingRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetLzsFarming implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;

    //variable from activity/fragment
    private String agencyId;
    private String haulYear;
    private String totalHarvest;

    public GetLzsFarming(Repository repository){mRepository = repository;}

    /**
     * This class does no number parsing or checking; the strings are passed on as stored, and any
     * field left unset reaches the request as null.
     */
    public void fillAttributes(String agencyId,String haulYear,String totalHarvest){
        this.agencyId= agencyId;
        this.haulYear=haulYear;
        this.totalHarvest= totalHarvest;
    }

    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        //sequence: main ->use case -> repo -> server
        mRepository.calculateZakatFarm(new FarmingRequest(agencyId,haulYear,totalHarvest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);
    }


}
