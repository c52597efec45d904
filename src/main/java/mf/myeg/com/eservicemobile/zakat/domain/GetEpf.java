package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.EPFRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

/**
 * Use case class
 * Responsible to get the EPF zakat calculation.
 * Usually, this will make a call to {@link Repository} to get data.
 */
public class GetEpf implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;

    //variable from activity/fragment
    private String totalWithdrawal;
    private String agencyId;
    private String haulYear;


    public GetEpf (Repository repository){mRepository = repository;}

    public void fillAttributes(String agencyId, String haulYear, String totalWithdrawal){
        this.agencyId= agencyId;
        this.haulYear=haulYear;
        this.totalWithdrawal = totalWithdrawal;
    }

    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        //sequence: main ->use case -> repo -> server
        mRepository.calculateZakatEPF(new EPFRequest(agencyId,haulYear,totalWithdrawal))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);
    }


}
