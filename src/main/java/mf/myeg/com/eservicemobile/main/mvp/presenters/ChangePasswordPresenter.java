/*
 * Checks the old and new password fields on the change-password screen and, when both pass, sends
 * the change through GetChangePasswordResponse, with results and errors going to the attached
 * ChangePasswordView. Call attachView first, because every check writes its error to the view.
 * cngPassword runs validateOldPassword and then validateNewPassword, calls fillAttribute, and only
 * then calls execute. onValidChangePassword also requires a user id and moves focus to the bad
 * field, but it does not reject a new password that equals the old one.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.CheckPasswordValidity;
import mf.myeg.com.eservicemobile.main.domain.GetChangePasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangePasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.ChangePasswordView;

import retrofit2.HttpException;

import timber.log.Timber;

public class ChangePasswordPresenter implements Presenter<ChangePasswordView> {



    private ChangePasswordView mChangePasswordView;

    private GetChangePasswordResponse mGetChangePasswordResponse;
    /**
     * Tag for the debug log written when a change succeeds.
     */
    private static final String LOG_TAG = "LoginActivity";

    public ChangePasswordPresenter(GetChangePasswordResponse getChangePasswordResponse) {
        mGetChangePasswordResponse = getChangePasswordResponse;
    }

    @Override
    public void attachView(ChangePasswordView view) {
        mChangePasswordView = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * TextUtils.isEmpty treats null as empty, so null shows the required error. A non-empty value
     * that OldisValid rejects shows the invalid error.
     */
    public boolean validateOldPassword(String oldPassword) {
        if (TextUtils.isEmpty(oldPassword)) {
            mChangePasswordView.showErrorOldPassword(R.string.error_field_required);
            return false;
        } else if (!TextUtils.isEmpty(oldPassword) && !CheckPasswordValidity.OldisValid(oldPassword)) {
            mChangePasswordView.showErrorOldPassword(R.string.error_invalid_old_password_change);
            return false;
        }
        return true;
    }

    /**
     * Checks run in this order: empty, then format, then equality with oldPassword. equals is
     * called on newPassword, which is non-empty at that point, so a null oldPassword counts as
     * different.
     */
    public boolean validateNewPassword(String newPassword, String oldPassword) {

        if (TextUtils.isEmpty(newPassword)) {
            mChangePasswordView.showErrorNewPassword(R.string.error_field_required);
            return false;
        } else if (!TextUtils.isEmpty(newPassword) && !CheckPasswordValidity.NewisValid(newPassword)) {
            mChangePasswordView.showErrorNewPassword(R.string.error_invalid_new_password_change);
            return false;
        } else if (newPassword.equals(oldPassword)) {
            mChangePasswordView.showErrorNewPassword(R.string.error_invalid_same_password);
            return false;
        }

        return true;
    }

    /**
     * Returns true only when no branch fired. The else-if chain stops at the first problem, so a
     * bad old password leaves the new one unchecked and shows only one error.
     */
    public boolean onValidChangePassword(String userId, String oldPassword, String newPassword) {
        boolean cancel = false;

        // The user id must be present before the passwords are checked.
        if (TextUtils.isEmpty(userId)){
            mChangePasswordView.getErrorMessage(R.string.profile_error_retrieve);
            cancel = true;

        } else if (TextUtils.isEmpty(oldPassword)) {
            mChangePasswordView.showErrorOldPassword(R.string.error_field_required);
            mChangePasswordView.requestFocusOldPasswordField();
            cancel = true;
        } else if (!TextUtils.isEmpty(oldPassword) && !CheckPasswordValidity.OldisValid(oldPassword)) {
            mChangePasswordView.showErrorOldPassword(R.string.error_invalid_old_password_change);
            mChangePasswordView.requestFocusOldPasswordField();
            cancel = true;
        } else if (TextUtils.isEmpty(newPassword)) {
            mChangePasswordView.showErrorNewPassword(R.string.error_field_required);
            mChangePasswordView.requestFocusNewPasswordField();
            cancel = true;
        } else if (!TextUtils.isEmpty(newPassword) && !CheckPasswordValidity.NewisValid(newPassword)) {
            mChangePasswordView.showErrorNewPassword(R.string.error_invalid_new_password_change);
            mChangePasswordView.requestFocusNewPasswordField();
            cancel = true;
        }

        return !cancel;

    }

    public void cngPassword(final String userId, String oldPassword, String newPassword) {

            // Because && short-circuits, the new password is checked, and its error shown, only
            // after the old one passes. Nothing is sent if either check fails.
            if(validateOldPassword(oldPassword) && validateNewPassword(newPassword, oldPassword)){
                // execute takes only the observer, so the ids and passwords must be set on the use
                // case before it runs.
                mGetChangePasswordResponse.fillAttribute(userId, oldPassword, newPassword);
                mGetChangePasswordResponse.execute(new SingleObserver<ChangePasswordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mChangePasswordView.getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(ChangePasswordResponse changePasswordResponse) {
                        Timber.tag(LOG_TAG).d("manage to use reset password");
                        mChangePasswordView.onChangePassword(changePasswordResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());

                        // Retrofit raises HttpException for a non-2xx response, and that case
                        // shows the server-down message. Any other failure, such as a network
                        // error, shows the change-password-invalid message.
                        if (e instanceof HttpException) {
                            mChangePasswordView.getErrorMessage(R.string.error_server_down);
                        } else {
                            mChangePasswordView.getErrorMessage(R.string.error_change_password_invalid);
                        }
                    }
                });
            }

    }

}
