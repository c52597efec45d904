/*
 * Asks the server for the system status of a given app version and tells SystemStatusView whether
 * the Zakat Fitrah feature is available. getSystemStatus stores the version on the use case, then
 * executes it. A success forwards getHasZakat. Any failure other than error code "WSERROR048"
 * reports the feature as unavailable, while that code calls onInvalidAppException without updating
 * availability. attachView must be called before getSystemStatus.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.main.domain.SystemStatusUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.SystemStatusResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.SystemStatusView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;

import retrofit2.HttpException;

import timber.log.Timber;

public class SystemStatusPresenter implements Presenter<SystemStatusView>{

    private SystemStatusView systemStatusView;
    private SystemStatusUseCase systemStatusUseCase;

    public SystemStatusPresenter(SystemStatusUseCase systemStatusUseCase) {
        this.systemStatusUseCase = systemStatusUseCase;
    }

    @Override public void attachView(SystemStatusView view) {
        this.systemStatusView = view;
    }

    public void getSystemStatus(String versionNumber) {
        // Set before execute so that this request carries the version.
        systemStatusUseCase.setVersionNumber(versionNumber);
        systemStatusUseCase.execute(new SingleObserver<SystemStatusResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                systemStatusView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(SystemStatusResponse systemStatusResponse) {
                // The server's flag is forwarded as is.
                systemStatusView.updateZakatFitrahAvailability(systemStatusResponse.getHasZakat());
            }

            @Override
            public void onError(Throwable e) {

                Timber.e(e);
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;

                    APIError error =
                            ErrorUtils.parseError(exception.response(), systemStatusUseCase.getRetrofit());
                    // The catch covers a null parsed error. error.getCode() then throws
                    // NullPointerException, and the feature is still reported unavailable.
                    try {
                        if ("WSERROR048".equals(error.getCode())) {
                            Timber.e("e-code 0: " + e.getLocalizedMessage());
                            Timber.e("e-code 0: " + error.toString());
                            systemStatusView.onInvalidAppException();
                            return;
                        } else {
                            Timber.e("e-api: " + error.toString());
                            // Any other API error code hides the feature instead of blocking the
                            // app.
                            systemStatusView.updateZakatFitrahAvailability(false);
                        }
                    } catch (NullPointerException ne) {
                        systemStatusView.updateZakatFitrahAvailability(false);
                    }
                } else {
                    systemStatusView.updateZakatFitrahAvailability(false);
                }
            }
        });
    }

    @Override public void onStart() {

    }

    @Override public void onStop() {

    }

    @Override public void onError(Throwable e) {

    }
}
