/*
 * Requests an LZS business zakat calculation from the repository. fillAttributes stores the
 * agency, haul year and six amounts as strings; execute wraps them in a BusinessRequest, runs the
 * call on the io scheduler and passes the ZakatCalculatorReturn or error to the observer on the
 * main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetLzsBusiness implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    //variable from activity/fragment
    private String haulYear;
    private String agencyId;
    private String amount;
    private String credit;
    private String stock;
    private String debit;
    private String longTermLiability;
    private String tax;



    public GetLzsBusiness(Repository repository){mRepository = repository;}

    /**
     * All eight inputs are stored as given, with no parsing or range checks, so empty or
     * non-numeric strings reach the repository unchanged.
     */
    public void fillAttributes(String agencyId,String haulYear, String amount,
                               String credit,String stock,String debit,
                               String longTermLiability,String tax ){
        this.agencyId= agencyId;
        this.haulYear= haulYear;
        this.amount= amount;
        this.credit= credit;
        this.stock= stock;
        this.debit= debit;
        this.longTermLiability=longTermLiability;
        this.tax= tax;
    }


    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        // Arguments go to BusinessRequest by position and are all strings, so swapping two still
        // compiles but sends the wrong amounts.
        mRepository.calculateZakatBusiness(
                new BusinessRequest(agencyId,haulYear,amount,credit,stock,debit,longTermLiability,tax))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);


    }
}
