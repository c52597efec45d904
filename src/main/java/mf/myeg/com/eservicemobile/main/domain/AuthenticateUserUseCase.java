package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for Authenticate REST API call.
 */
public class AuthenticateUserUseCase implements UseCase<AuthUser> {

    private final Repository mRepository;
    private String mUsername;
    private String mPassword;
    private String mDeviceId;
    private String mDeviceManufacturer;
    private String mDeviceModel;
    private String mVersionNumber;
    /**
     * Constructs an instance of {@link AuthenticateUserUseCase}.
     *
     * @param repository repository access class.
     */
    public AuthenticateUserUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to access data.
     *
     * @param username username.
     * @param password password.
     */
    public void fillAttributes(String username, String password, String deviceId, String deviceManufacturer, String deviceModel, String versionNumber) {
        mUsername = username;
        mPassword = password;
        mDeviceId = deviceId;
        mDeviceManufacturer = deviceManufacturer;
        mDeviceModel = deviceModel;
        mVersionNumber = versionNumber;
    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(final SingleObserver<AuthUser> singleObserver) {
        mRepository.authenticate(mUsername, mPassword, mDeviceId, mDeviceManufacturer, mDeviceModel, mVersionNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
    }

    /**
     * Return HTTP endpoint.
     *
     * @return an instance of {@link Retrofit}.
     */
    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }

}
