/*
 * Requests an LZS savings zakat calculation by one of three methods, picked by an
 * IZakatCalculator.LzsSavingsType. Three fillAttributes overloads store the method with its
 * inputs: a total balance, a total balance plus interest, or three separate balances. execute
 * switches on the stored method, builds a Savings1Request, Savings2Request or Savings3Request,
 * runs it on the io scheduler and gives the result to the observer on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings1Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings2Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings3Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetLzsSavings implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    //variable from activity/fragment
    private IZakatCalculator.LzsSavingsType savingsType;
    private String agencyId;
    private String haulYear;
    private String totalBalance;
    private String interest;

    private String balance1;
    private String balance2;
    private String balance3;


    public GetLzsSavings(Repository repository){mRepository = repository;}

    /**
     * For METHOD1; this leaves interest and the three balances as they were.
     */
    public void fillAttributes(IZakatCalculator.LzsSavingsType savingsType, String agencyId, String haulYear,
                                String totalBalance){
        this.savingsType = savingsType;
        this.agencyId= agencyId;
        this.haulYear= haulYear;
        this.totalBalance = totalBalance;
    }

    /**
     * For METHOD2. Savings2Request receives the interest before the total balance, the reverse of
     * the parameter order here.
     */
    public void fillAttributes(IZakatCalculator.LzsSavingsType savingsType, String agencyId, String haulYear,
                               String totalBalance, String interest){
        this.savingsType = savingsType;
        this.agencyId= agencyId;
        this.haulYear= haulYear;
        this.totalBalance = totalBalance;
        this.interest=interest;
    }

    /**
     * For METHOD3; totalBalance and interest keep their earlier values, and METHOD3 does not read
     * them.
     */
    public void fillAttributes(IZakatCalculator.LzsSavingsType savingsType, String agencyId, String haulYear,
                               String balance1, String balance2, String balance3){
        this.savingsType = savingsType;
        this.agencyId= agencyId;
        this.haulYear= haulYear;
        this.balance1 = balance1;
        this.balance2 = balance2;
        this.balance3 = balance3;
    }



    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        //sequence: main ->use case -> repo -> server

        switch(savingsType){
            // If no overload has run, savingsType is null and the switch throws
            // NullPointerException. A type value with no case here would send nothing, and the
            // observer would never be called.
            case METHOD1:
                mRepository.calculateZakatSavings1(
                        new Savings1Request(agencyId,haulYear,totalBalance))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                        .subscribe(callback);
                break;

            case METHOD2:
                mRepository.calculateZakatSavings2(
                        new Savings2Request(agencyId,haulYear,interest,totalBalance))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                        .subscribe(callback);
                break;

            // Reads balance1 to balance3, which only the third overload sets.
            case METHOD3:
                mRepository.calculateZakatSavings3(
                        new Savings3Request(agencyId,haulYear,balance1,balance2,balance3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                        .subscribe(callback);
                break;
        }

    }

}
