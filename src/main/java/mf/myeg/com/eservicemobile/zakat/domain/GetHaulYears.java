/*
 * Fetches the list of haul years for one agency: putAgencyId stores the id, and execute asks the
 * repository for that agency's years on the io scheduler and delivers the list to the observer on
 * the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;

public class GetHaulYears implements UseCase<List<HaulYear>> {

    private final Repository mRepository;

    //variable from activity/fragment
    private String agencyId;

    public GetHaulYears(Repository repository){mRepository=repository;}

    /**
     * Must be called before execute; otherwise execute passes a null id to getHaulYear.
     */
    public void putAgencyId(String id){
        agencyId=id;
    }

    @Override
    public void execute(final SingleObserver<List<HaulYear>> callback) {

        mRepository.getHaulYear(agencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);
    }

}
