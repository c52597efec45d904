/*
 * Fetches a payment gateway response for a zakat payment. fillAttributes stores seven string
 * inputs, and execute passes them as separate arguments to the repository's getPGW, subscribing on
 * the io scheduler and delivering the PGWResponse to the observer on the Android main thread.
 * getRetrofit hands out the repository's Retrofit instance.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

public class GetPGWUrl implements UseCase<PGWResponse> {

    private final Repository mRepository;

    private String zakatCalculationType;
    private String noOfPerson;
    private String agencyId;
    private String haulYear;
    private String zakatAmount;
    private String username;
    private String riceRate;

    public GetPGWUrl(final Repository mRepository) {
        this.mRepository = mRepository;
    }

    /**
     * The username comes first here and also comes first in the getPGW call. Any field left unset
     * reaches the repository as null.
     */
    public void fillAttributes(String username, String zakatCalculationType, String noOfPerson, String agencyId, String haulYear, String zakatAmount, String riceRate) {
        this.zakatCalculationType = zakatCalculationType;
        this.noOfPerson = noOfPerson;
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.zakatAmount = zakatAmount;
        this.username = username;
        this.riceRate = riceRate;
    }

    @Override
    public void execute(SingleObserver<PGWResponse> usecaseSubscriber) {
        mRepository.getPGW(username, zakatCalculationType, noOfPerson, agencyId, haulYear, zakatAmount, riceRate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usecaseSubscriber);
    }

    /**
     * Returns whatever the repository's getRetrofit gives, with no caching in this class.
     */
    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }
}
