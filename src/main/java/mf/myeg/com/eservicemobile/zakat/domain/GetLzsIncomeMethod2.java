/*
 * Gathers the agency, haul year and fifteen further string amounts of the LZS income calculation
 * by its second method, and sends them as one IncomeMethod2Request. fillAttributes must run before
 * execute, which builds the request from the current fields, subscribes on the io scheduler and
 * delivers the outcome on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.IncomeMethod2Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

/**
 * Use case class
 * Responsible to get the Income Lzs Method 2 calculation.
 * Usually, this will make a call to {@link Repository} to get data.
 */
public class GetLzsIncomeMethod2 implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    /**
     * Every field below is null until fillAttributes runs, and execute copies nulls unchanged into
     * the request.
     */
    private String agencyId;
    private String haulYear;
    private String annualSalary;
    private String releaseProfessionalAnnualRevenue;
    private String alMustaghallatRevenue;
    private String self;
    private String wife;
    private String dependantStudiedIPT;
    private String dependentUnemployed;
    private String deductionChildrenBig;
    private String deductionChildrenSmall;
    private String childrenDisability;
    private String dependentChronicPatients;
    private String costChildCare;
    private String epf;
    private String contribution;
    private String coopOrInstitutions;

    /**
     * The repository is the only final field and the only dependency; all other state comes from
     * fillAttributes, so one instance can be refilled and executed again.
     */
    public GetLzsIncomeMethod2 (Repository repository){mRepository = repository;}

    /**
     * All seventeen parameters are Strings in a fixed order, so the compiler cannot catch two
     * swapped values. execute repeats this exact order when building the request, so a new or
     * moved value has to be changed in both places.
     */
    public void fillAttributes(String agencyId, String haulYear, String annualSalary, String releaseProfessionalAnnualRevenue,
                               String alMustaghallatRevenue, String self, String wife,
                               String dependantStudiedIPT, String dependentUnemployed, String deductionChildrenBig,
                               String deductionChildrenSmall, String childrenDisability, String dependentChronicPatients,
                               String costChildCare, String epf, String contribution, String coopOrInstitutions){
        this.agencyId= agencyId;
        this.haulYear=haulYear;
        this.annualSalary= annualSalary;
        this.releaseProfessionalAnnualRevenue=releaseProfessionalAnnualRevenue;
        this.alMustaghallatRevenue=alMustaghallatRevenue;
        this.self=self;
        this.wife=wife;
        this.dependantStudiedIPT=dependantStudiedIPT;
        this.dependentUnemployed=dependentUnemployed;
        this.deductionChildrenBig=deductionChildrenBig;
        this.deductionChildrenSmall=deductionChildrenSmall;
        this.childrenDisability=childrenDisability;
        this.dependentChronicPatients=dependentChronicPatients;
        this.costChildCare=costChildCare;
        this.epf=epf;
        this.contribution=contribution;
        this.coopOrInstitutions=coopOrInstitutions;
    }

    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        // The request is built anew on each execute, so values changed by a later fillAttributes
        // call are picked up on the next run.
        IncomeMethod2Request incomeMethod2Request = new IncomeMethod2Request(
                agencyId, haulYear,annualSalary, releaseProfessionalAnnualRevenue,
                alMustaghallatRevenue, self, wife,
                dependantStudiedIPT,dependentUnemployed, deductionChildrenBig,
                deductionChildrenSmall, childrenDisability, dependentChronicPatients,
                costChildCare, epf, contribution,coopOrInstitutions
        );

        //sequence: main ->use case -> repo -> server
        mRepository.calculateIncomeMethod2(incomeMethod2Request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  // ensure subscribe run/listen on main thread
                .subscribe(callback);
    }


}
