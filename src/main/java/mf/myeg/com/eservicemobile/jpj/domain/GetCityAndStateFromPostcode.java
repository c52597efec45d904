/*
 * Looks up city and state for the postcode stored by getPostCode. The repository call is
 * subscribed on the IO scheduler, and the result is delivered on the Android main thread.
 * getPostCode only stores the value and must run before execute.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

public class GetCityAndStateFromPostcode implements UseCase<CityAndStateResponse> {

    private Repository mRepository;
    private String postcode;

    public GetCityAndStateFromPostcode(Repository mRepository) {
        this.mRepository = mRepository;
    }

    public void getPostCode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Returns the repository's Retrofit instance, so callers can reach it through this use case.
     */
    public Retrofit getRetrofit() { return mRepository.getRetrofit(); };

    @Override
    public void execute(SingleObserver<CityAndStateResponse> observer) {

        mRepository.getCityAndState(postcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
