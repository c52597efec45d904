/*
 * Drives the zakat type selection screen with two independent requests: haul years for a chosen
 * agency, and the user profile. Each request shows the progress bar first, hides it on either
 * outcome, and then passes the result or a string resource error to the view. attachView must come
 * first, and because onStop keeps the reference, the view stays attached.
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
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatTypeSelectionView;

import retrofit2.HttpException;

import timber.log.Timber;

public class ZakatTypeSelectionPresenter implements Presenter<ZakatTypeSelectionView> {

    private ZakatTypeSelectionView view;
    private GetHaulYears getHaulYears;
    private GetUserProfileUseCase getUserProfileUseCase;

    public ZakatTypeSelectionPresenter(GetHaulYears getHaulYears, GetUserProfileUseCase getUserProfileUseCase) {
        this.getHaulYears = getHaulYears;
        this.getUserProfileUseCase = getUserProfileUseCase;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachView(ZakatTypeSelectionView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {

    }

    public void getHaulYears(String agencyId) {
        view.showProgressBar();
        // The agency id is stored on the use case before execute, so the request is built with it.
        // Calling execute first would use whatever id was set before.
        getHaulYears.putAgencyId(agencyId);
        getHaulYears.execute(new SingleObserver<List<HaulYear>>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(List<HaulYear> haulYearList) {
                view.hideProgressBar();
                view.setHaulYears(haulYearList);
            }

            // Every failure, including timeouts, is reported as error_server_down.
            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage());
                view.hideProgressBar();
                view.showError(R.string.error_server_down);
            }
        });
    }

    public void getProfile() {
        view.showProgressBar();
        getUserProfileUseCase.execute(new SingleObserver<UserProfile>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(UserProfile userProfile) {
                view.hideProgressBar();
                view.updateProfile(userProfile);
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                Timber.d(e.getMessage());
                // Only an HTTP error body is parsed, using the use case's own Retrofit instance,
                // and its code is compared case-insensitively. Any other code, and any exception
                // that is not HTTP, falls through to error_server_down.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;

                    // WSERROR012 marks an expired session
                    if (ErrorUtils.parseError(exception.response(), getUserProfileUseCase.getRetrofit()).getCode()
                            .equalsIgnoreCase("WSERROR012")) {
                        view.onSessionExpired(R.string.error_session_expired);
                    } else {
                        view.showError(R.string.error_server_down);
                    }
                } else {
                    view.showError(R.string.error_server_down);
                }
            }
        });
    }

}
