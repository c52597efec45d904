/*
 * Loads the user profile for the zakat confirmation view and fills its form. populateForm turns
 * the loading indicator on and runs the profile use case; on success the inline observer fills the
 * fields and turns loading off; on failure it turns loading off and picks an error message.
 * attachView must be called first, since every step reads the view.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatConfirmationView;

import retrofit2.HttpException;

import timber.log.Timber;

public class ZakatConfirmationPresenter implements Presenter<ZakatConfirmationView> {

    private ZakatConfirmationView mProfileView;
    private static final String LOG_TAG = "ZakatConfirmationPresenter";

    private GetUserProfileUseCase mGetUserProfileUseCase;

    public ZakatConfirmationPresenter(EServiceMobileApplication application, GetUserProfileUseCase userProfileUseCase) {
        mGetUserProfileUseCase = userProfileUseCase;

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
    }

    /**
     * Only logs at debug level; failures of the profile request are handled inside getProfile
     * instead.
     */
    @Override
    public void onError(Throwable t) {
        Timber.tag(LOG_TAG).d(t.toString());
    }

    @Override
    public void attachView(ZakatConfirmationView view) {
        mProfileView = view;
    }

    public void populateForm() {
        mProfileView.showLoadingProgress(true);

        Timber.tag("TODO").d("Getting Profile");
        getProfile();

    }

    /**
     * Get user profile from api server.
     */
    private void getProfile() {
        mGetUserProfileUseCase.execute(new SingleObserver<UserProfile>() {
            @Override
            public void onSubscribe(Disposable d) {
                mProfileView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(UserProfile response) {
                // The fields are filled before the loading indicator is turned off.
                mProfileView.populateField(response);
                mProfileView.showLoadingProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                mProfileView.showLoadingProgress(false);

                // An HTTP error response is reported as no user found; any other failure, where no
                // HTTP response was received, is reported as server down.
                if (e instanceof HttpException) {

                    mProfileView.onFailedLoadProfile(R.string.error_no_user);
                } else {
                    mProfileView.onFailedLoadProfile(R.string.error_server_down);
                }
                Timber.tag(LOG_TAG).d(e.toString());

            }
        });
    }
}
