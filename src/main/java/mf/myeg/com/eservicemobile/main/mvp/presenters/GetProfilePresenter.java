/*
 * Loads the user profile through a use case and turns the outcome into view calls, with a progress
 * bar shown while the request runs. Errors are sorted in order: timeouts first, then HTTP 500,
 * then other HTTP responses whose body is parsed for an API error code, with everything else shown
 * as server down. attachView must be called before getProfile.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.view.GetProfileView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;

import retrofit2.HttpException;

import timber.log.Timber;

public class GetProfilePresenter implements Presenter<GetProfileView> {

    private GetUserProfileUseCase getUserProfileUseCase;

    private GetProfileView view;

    public GetProfilePresenter(GetUserProfileUseCase getUserProfileUseCase) {
        this.getUserProfileUseCase = getUserProfileUseCase;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e.toString());
    }

    @Override
    public void attachView(GetProfileView view) {
        this.view = view;
    }

    public void getProfile() {
        // Shown before execute so it is on screen before any callback can hide it; the success
        // path and the error path each hide it first.
        view.showProgressBar();
        getUserProfileUseCase.execute(new SingleObserver<UserProfile>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final UserProfile profileResponse) {
                view.hideProgressBar();
                view.onSuccessGetProfile(profileResponse);
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();

                // Both the socket-level and the general concurrent timeout types count as a
                // connection timeout.
                if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                    Timber.e(e.getMessage());
                    view.showError(R.string.connection_timeout);

                } else {
                    if (e instanceof HttpException) {
                        HttpException error = (HttpException) e;
                        // A 500 skips body parsing and goes straight to the server-down message.
                        if (error.code() == 500) {
                            view.showError(R.string.error_server_down);
                        } else {
                            // Uses the use case's own Retrofit instance to convert the error body
                            // into an APIError.
                            APIError apiError = ErrorUtils.parseError(error.response(), getUserProfileUseCase.getRetrofit());
                            switch (apiError.getCode()) {
                                // Only this code yields the session-expired callback; every other
                                // code, like every non-HTTP failure below, shows the server-down
                                // message.
                                case "WSERROR012": // session expired
                                    view.onSessionExpired(R.string.error_session_expired);
                                    Timber.e(apiError.getCode());
                                    break;
                                default:
                                    Timber.e(e.getMessage());
                                    view.showError(R.string.error_server_down);
                            }
                        }
                    } else {
                        Timber.e(e.getMessage());
                        view.showError(R.string.error_server_down);

                    }
                }
            }
        });
    }

}
