/*
 * Runs the zakat fitrah screen through three separate requests: the list of haul years, the fitrah
 * calculation and the user profile. Each method shows the progress bar, prepares its use case when
 * there is input, and executes it with a fresh observer. That observer adds its subscription to
 * the view's disposables and hides the progress bar in both outcomes. All three report failure
 * with a server-down message, except the profile call, which turns one server error code into a
 * session-expired message. The view must be attached before any call.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;
import mf.myeg.com.eservicemobile.zakat.domain.GetHaulYears;
import mf.myeg.com.eservicemobile.zakat.domain.GetZakatFitrah;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatFitrahResponse;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatFitrahView;

import retrofit2.HttpException;

import timber.log.Timber;

public class ZakatFitrahPresenter implements Presenter<ZakatFitrahView> {

    private ZakatFitrahView mZakatFitrahView;
    private GetHaulYears getHaulYears;
    private GetZakatFitrah getZakatFitrah;
    private GetUserProfileUseCase getUserProfileUseCase;
    private String LOG = "ZakatFitrahPresenter";

    public ZakatFitrahPresenter(GetHaulYears getHaulYears, GetUserProfileUseCase getUserProfileUseCase, GetZakatFitrah getZakatFitrah){
        this.getHaulYears = getHaulYears;
        this.getUserProfileUseCase = getUserProfileUseCase;
        this.getZakatFitrah = getZakatFitrah;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void attachView(ZakatFitrahView view) {
        this.mZakatFitrahView = view;

    }

    public void getHaulYears(){
        mZakatFitrahView.showProgressBar();
        // The agency id is set to the fixed value "lzs" before execute, so haul years are always
        // requested for that agency.
        getHaulYears.putAgencyId("lzs");
        getHaulYears.execute(new SingleObserver<List<HaulYear>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mZakatFitrahView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(List<HaulYear> haulYears) {
                mZakatFitrahView.hideProgressBar();
                // The list is passed to the view as received, empty or not.
                mZakatFitrahView.updateHaulYears(haulYears);
            }

            @Override
            public void onError(Throwable e) {
                mZakatFitrahView.hideProgressBar();
                Timber.tag("getHaulYears").d(e.getMessage());
                mZakatFitrahView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    public void calculateZakatFitrah(String noOfFamilyMember, String haulYear){
        mZakatFitrahView.showProgressBar();
        // Both values stay strings; setZakatFitrah must come before execute so the request carries
        // this call's family count and year.
        getZakatFitrah.setZakatFitrah(noOfFamilyMember,haulYear);
        getZakatFitrah.execute(new SingleObserver<ZakatFitrahResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mZakatFitrahView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(ZakatFitrahResponse zakatFitrahResponse) {
                mZakatFitrahView.hideProgressBar();
                // Only success is signalled; the response body is not passed to the view.
                mZakatFitrahView.onCalculateZakatFitrahSuccess();
            }

            @Override
            public void onError(Throwable e) {
                mZakatFitrahView.hideProgressBar();
                Timber.tag("getProfile").d(e.getMessage());
                mZakatFitrahView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    public void getProfile(){
        mZakatFitrahView.showProgressBar();
        getUserProfileUseCase.execute(new SingleObserver<UserProfile>() {
            @Override
            public void onSubscribe(Disposable d) {

                mZakatFitrahView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(UserProfile userProfile) {
                mZakatFitrahView.hideProgressBar();
                mZakatFitrahView.updateProfile(userProfile);
            }

            @Override
            public void onError(Throwable t) {
                mZakatFitrahView.hideProgressBar();
                Timber.d(t.getMessage());
                // Only HTTP errors have a body to parse; ErrorUtils reads it with the use case's
                // Retrofit instance, and the case-insensitive compare also accepts "wserror012" as
                // session expiry. Any other code, and any non-HTTP failure, falls back to the
                // server-down message.
                if(t instanceof HttpException){
                    if(ErrorUtils.parseError(((HttpException) t).response(),getUserProfileUseCase.getRetrofit())
                            .getCode().equalsIgnoreCase("WSERROR012")){
                        mZakatFitrahView.onSessionExpired(R.string.error_session_expired);
                    }else {
                        mZakatFitrahView.getErrorMessage(R.string.error_server_down);
                    }
                }else {
                    mZakatFitrahView.getErrorMessage(R.string.error_server_down);
                }
            }
        });
    }
}
