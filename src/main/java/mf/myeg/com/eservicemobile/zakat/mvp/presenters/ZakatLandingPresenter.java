/*
 * Checks whether zakat fitrah is available and passes the answer to the landing view.
 * getFitrahAvailability shows the progress bar and runs the availability use case with an observer
 * that adds its subscription to the view's disposables. It then hides the progress bar and shows
 * either the response or a server-down error. attachView must be called first.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.ZakatFitrahAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatLandingView;

import timber.log.Timber;

public class ZakatLandingPresenter implements Presenter<ZakatLandingView> {

    private ZakatLandingView view;
    private ZakatFitrahAvailabilityUseCase zakatFitrahAvailabilityUseCase;

    public ZakatLandingPresenter(ZakatFitrahAvailabilityUseCase zakatFitrahAvailabilityUseCase) {
        this.zakatFitrahAvailabilityUseCase = zakatFitrahAvailabilityUseCase;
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
    public void attachView(ZakatLandingView view) {
        this.view = view;
    }

    public void getFitrahAvailability() {
        view.showProgressBar();
        zakatFitrahAvailabilityUseCase.execute(new SingleObserver<ZakatFitrahAvailabilityResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(ZakatFitrahAvailabilityResponse response) {
                view.hideProgressBar();
                view.updateFitrahAvailability(response);
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged before the progress bar is hidden, and the same server-down
                // message is shown whatever the cause of the failure.
                Timber.e(e.getMessage());
                view.hideProgressBar();
                view.showError(R.string.error_server_down);
            }
        });
    }
}
