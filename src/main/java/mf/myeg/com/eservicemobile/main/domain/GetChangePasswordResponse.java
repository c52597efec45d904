package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.ChangePasswordResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

/**
 * Use case to change the password: PUT auth/changePassword.
 */
public class GetChangePasswordResponse implements UseCase<ChangePasswordResponse> {

    private final Repository mRepository;
    private String oldPassword;
    private String newPassword;

    public GetChangePasswordResponse(Repository repository) {
        mRepository = repository;
    }

    /**
     * @param userId      the user (the session identifies the user to the server).
     * @param oldPassword current password.
     * @param newPassword new password, also sent as its confirmation.
     */
    public void fillAttribute(String userId, String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void execute(SingleObserver<ChangePasswordResponse> observer) {
        mRepository.changePassword(oldPassword, newPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
