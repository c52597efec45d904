/*
 * Sends a net-income zakat calculation to the repository. A caller first stores ten string inputs
 * with fillAttributes, then calls execute. Execute packs them into one NetIncomeRequest, runs the
 * repository call on the RxJava io scheduler and delivers the ZakatCalculatorReturn, or its error,
 * to the given observer on the Android main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.mvp.model.NetIncomeRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetNetIncome implements UseCase<ZakatCalculatorReturn> {

    private final Repository mRepository;
    /**
     * These input fields have package access, so code in this package can also write them
     * directly; each stays null until fillAttributes or such a write assigns it.
     */
    String agencyId;
    String haulYear;
    String gift;
    String self;
    String wife;
    String children;
    String toParents;
    String ePF;
    String contribution;
    String grossIncome;

    public GetNetIncome(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * Only stores values, and no request is made until execute. The values persist, so a later
     * execute sends them again unless this is called anew.
     */
    public void fillAttributes(String agencyId, String haulYear, String gift, String self, String wife, String children,
                               String toParents, String ePF, String contribution, String grossIncome) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.gift = gift;
        this.self = self;
        this.wife = wife;
        this.children = children;
        this.toParents = toParents;
        this.ePF = ePF;
        this.contribution = contribution;
        this.grossIncome = grossIncome;
    }

    @Override
    public void execute(SingleObserver<ZakatCalculatorReturn> usecaseSubscriber) {
        mRepository.calculateNetIncome(new NetIncomeRequest(agencyId, haulYear, gift, self, wife, children, toParents, ePF, contribution, grossIncome))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }
}
