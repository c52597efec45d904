/*
 * Fetches one PDRM summons image from the remote repository and keeps base64 copies in the local
 * database. Call getPDRMImage first to store the summons id and IC number. execute then requests
 * the image on an IO thread and delivers the PDRMImageResponse on the Android main thread.
 * saveImageCache files a base64 string under that same stored summons id.
 */
package mf.myeg.com.eservicemobile.pdrm.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.database.IDatabaseRepository;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

public class GetPDRMImage implements UseCase<PDRMImageResponse> {

    private Repository mRepository;
    private IDatabaseRepository databaseRepository;

    /**
     * Both stay null until getPDRMImage runs.
     */
    String smnId;
    String icNumber;

    public GetPDRMImage(Repository mRepository, IDatabaseRepository databaseRepository) {
        this.mRepository = mRepository;
        this.databaseRepository = databaseRepository;
    }

    public String getPDRMImageCache(String billId) {
        return databaseRepository.getPdrmCacheImage(billId);
    }

    public void getPDRMImage(String smnId, String number){
        this.smnId = smnId;
        this.icNumber = number;
    }

    /**
     * The key is whatever smnId was last stored, so before any getPDRMImage call the key is null.
     */
    public void saveImageCache(String base64) {
        databaseRepository.addPdrmCacheImage(this.smnId,base64);
    }

    @Override
    public void execute(SingleObserver<PDRMImageResponse> observer) {
        mRepository.getPDRMImage(smnId, icNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
