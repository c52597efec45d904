/*
 * Registers a new account. fillAttributes packs the thirteen form values into an array in a fixed
 * order, and execute unpacks them by index into the repository call. The call runs on the IO
 * scheduler and the result arrives on the main thread. getRetrofit exposes the repository's
 * Retrofit instance.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Use case to register a user: PUT auth/create. The 13 values are sent in the order of
 * {@link mf.myeg.com.eservicemobile.main.mvp.model.AuthCreateRequest}.
 */
public class RegisterUserUseCase implements UseCase<AuthUser> {

    private final Repository mRepository;
    /**
     * Index order follows the fillAttributes parameter list, from 0 for username to 12 for
     * lastName.
     */
    private String[] attributes;

    public RegisterUserUseCase(Repository repository) {
        mRepository = repository;
    }

    public void fillAttributes(String username, String password, String confirmPassword, String email,
                               String confirmEmail, String nric, String passportNo, String phone,
                               String deviceId, String deviceMake, String deviceModel,
                               String firstName, String lastName) {
        attributes = new String[]{username, password, confirmPassword, email, confirmEmail, nric,
                passportNo, phone, deviceId, deviceMake, deviceModel, firstName, lastName};
    }

    @Override
    public void execute(SingleObserver<AuthUser> observer) {
        // Indexes 0 to 12 must line up with the register parameters. If execute runs before
        // fillAttributes, the array is still null and the indexing throws NullPointerException.
        String[] a = attributes;
        mRepository.register(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }
}
