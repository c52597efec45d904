/*
 * Looks up PDRM summonses through the remote repository using search criteria stored beforehand.
 * getList only saves the identifiers, criteria selection, id type and IP address. execute then
 * forwards them to Repository.getPDRMResponse on an IO thread and hands the PDRMResponse to the
 * observer on the main thread.
 */
package mf.myeg.com.eservicemobile.pdrm.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetPDRMSummons implements UseCase<PDRMResponse> {

    private Repository mRepository;

    private String icNo;
    private String vehicleNo;
    private String regNo;
    private String passportNo;
    private String summonsCriteriaSelection;
    private String idType;
    private String ipAddress;

    public GetPDRMSummons(Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * The parameters arrive in the order icNo, passportNo, vehicleNo, regNo, which is not the
     * field order. execute repeats this order, so callers must match it exactly.
     */
    public void getList(String icNo, String passportNo, String vehicleNo, String regNo, String summonsCriteriaSelection, String idType, String ipAddress){
        this.icNo = icNo;
        this.passportNo = passportNo;
        this.vehicleNo = vehicleNo;
        this.regNo = regNo;
        this.summonsCriteriaSelection = summonsCriteriaSelection;
        this.idType = idType;
        this.ipAddress = ipAddress;
    }

    @Override
    public void execute(SingleObserver<PDRMResponse> observer) {
        mRepository.getPDRMResponse(icNo, passportNo, vehicleNo, regNo, summonsCriteriaSelection, idType, ipAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
