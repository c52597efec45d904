/*
 * Builds a Gold request from the agency, haul year and weight stored by fillAttributes, and sends
 * it to one of two repository calculations depending on whether the gold is kept or used. The call
 * is subscribed on the io scheduler, and its ZakatCalculatorReturn or error reaches the caller's
 * SingleObserver on the Android main thread. execute sends whatever the fields hold, which is null
 * if fillAttributes was never called.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Gold;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetGold implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    private String weight;
    private String haulYear;
    private String agencyId;
    /**
     * Defaults to false, so execute goes to calculateGoldUsed unless fillAttributes set this to
     * true.
     */
    private boolean isGoldKept = false;

    public GetGold(Repository repository){mRepository = repository;}

    public void fillAttributes(String agencyId, String haulYear, String weight, boolean isGoldKept){
        this.agencyId=agencyId;
        this.haulYear=haulYear;
        this.weight=weight;
        this.isGoldKept = isGoldKept;
    }


    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        if(isGoldKept) {
            mRepository.calculateGoldKept(new Gold(agencyId,haulYear,weight))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }else{
            mRepository.calculateGoldUsed(new Gold(agencyId,haulYear,weight))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                    .subscribe(callback);
        }


    }
}
