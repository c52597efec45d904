/*
 * Presenter for changing the account email. It checks a new address locally, checks in two remote
 * steps that it is free, and submits the change request. validateEmail chains a OneMID check and a
 * general availability check, and the second runs only after the first reports the address
 * available. Each SingleObserver hands its Disposable to the view's collection and maps results
 * and errors to view calls, parsing HTTP error bodies into APIError with the Retrofit held by
 * emailAvailabilityUseCase. attachView must come first, since every method uses the view field.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.ChangeEmailCodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity;
import mf.myeg.com.eservicemobile.main.domain.EmailAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.domain.OneMidEmailUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.EmailAvailability;
import mf.myeg.com.eservicemobile.main.mvp.view.EditEmailView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;

import retrofit2.HttpException;

import timber.log.Timber;

public class EditEmailPresenter implements Presenter<EditEmailView> {

    ChangeEmailCodeActivationUseCase changeEmailCodeActivationUseCase;
    private OneMidEmailUseCase oneMidEmailUseCase;
    private EmailAvailabilityUseCase emailAvailabilityUseCase;

    EditEmailView view;

    public EditEmailPresenter(ChangeEmailCodeActivationUseCase changeEmailCodeActivationUseCase,
                              OneMidEmailUseCase oneMidEmailUseCase,
                              EmailAvailabilityUseCase emailAvailabilityUseCase) {
        this.changeEmailCodeActivationUseCase = changeEmailCodeActivationUseCase;
        this.oneMidEmailUseCase = oneMidEmailUseCase;
        this.emailAvailabilityUseCase = emailAvailabilityUseCase;
    }

    @Override
    public void attachView(EditEmailView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onStop() {

    }

    /**
     * Shows progress, loads the four values into the use case, then runs it. A response with
     * status true calls onSuccessRequestEmailChange; status false is shown as connection_timeout.
     */
    public void requestEmailChange(String currentEmail, String newEmail, String password, String captchaInput) {
        view.showProgressBar();
        changeEmailCodeActivationUseCase.fillAttributeRequestCode(currentEmail, newEmail, password, captchaInput);
        changeEmailCodeActivationUseCase.execute(new SingleObserver<CodeActivationResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(CodeActivationResponse response) {
                view.hideProgressBar();
                if (response.getStatus()) {
                    view.onSuccessRequestEmailChange();
                } else {
                    view.showError(R.string.connection_timeout);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                if (e instanceof HttpException) {
                    // The error body is parsed with the Retrofit held by emailAvailabilityUseCase,
                    // even though this request runs through changeEmailCodeActivationUseCase.
                    APIError error = ErrorUtils.parseError(((HttpException) e).response(),
                            emailAvailabilityUseCase.getRetrofit());

                    // Several codes share one outcome: WSERROR012 and WSERROR013 both expire the
                    // session, and WSERROR002 or WSERROR053 through WSERROR055 all mark the field
                    // invalid. "0" means server down, and unknown codes fall to error_generic.
                    switch (error.getCode()) {
                        case "WSERROR044":
                            view.showEmailNotAvailable();
                            break;
                        case "WSERROR052":
                            view.showEmailError(R.string.profile_email_cant_be_same);
                            break;
                        case "WSERROR012":
                        case "WSERROR013":
                            Timber.e(error.getCode() + " :" + error.toString());
                            view.onSessionExpired(R.string.error_session_expired);
                            break;
                        case "WSERROR002":
                        case "WSERROR053":
                        case "WSERROR054":
                        case "WSERROR055":
                            Timber.e(error.getCode() + " :" + error.toString());
                            view.showEmailError(R.string.error_invalid_field);
                            break;
                        case "0":
                            view.showEmailError(R.string.error_server_down);
                            break;
                        default:
                            Timber.e(e.getMessage());
                            view.showEmailError(R.string.error_generic);
                            break;
                    }
                } else {
                    // Non-HTTP failures are always shown as server down and are only logged.
                    Timber.e(e.getMessage());
                    view.showEmailError(R.string.error_server_down);
                }
            }
        });
    }

    public void validateEmail(String currentEmail, String email) {
        if (TextUtils.isEmpty(email)) {
            view.showEmailError(R.string.error_email_required);
        } else if (!CheckEmailValidity.isValid(email)) {
            view.showEmailError(R.string.error_invalid_email);
        } else {

            if (currentEmail.equalsIgnoreCase(email))
                view.showEmailError(R.string.profile_email_cant_be_same);
            else {
                /*
                 * check the OneMID email first, then the general email availability
                 */
                oneMidEmailUseCase.fillAttribute(email);
                oneMidEmailUseCase.execute(new SingleObserver<EmailAvailability>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.getDisposables().add(disposable);
                    }

                    @Override
                    public void onSuccess(EmailAvailability emailAvailability) {
                        if (emailAvailability.isAvailable()) {
                            // checkEmailAvailability is evaluated as the argument before execute
                            // runs, so its fillAttribute(email) call loads the use case first.
                            emailAvailabilityUseCase.execute(checkEmailAvailability(email));
                        } else {

                            // When OneMID reports the address taken, the general availability
                            // check is skipped.
                            view.showOneMidEmailAvailableError();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            APIError error = ErrorUtils.parseError(((HttpException) e).response(),
                                    emailAvailabilityUseCase.getRetrofit());
                            Timber.e(e.getMessage());
                            // From the OneMID check, WSERROR044 counts as taken, "0" as server
                            // down, and anything else as a generic error.
                            switch (error.getCode()) {
                                case "WSERROR044":
                                    view.showOneMidEmailAvailableError();
                                    break;
                                case "0":
                                    view.showEmailError(R.string.error_server_down);
                                    break;
                                default:
                                    view.showEmailError(R.string.error_generic);
                                    break;
                            }
                        } else {
                            Timber.e("e: " + e.getMessage());
                            view.showEmailError(R.string.error_server_down);
                        }
                    }
                });
            }
        }
    }


    /**
     * Builds the observer for the general availability check. As a side effect it loads the email
     * into emailAvailabilityUseCase, so it must be called before that use case's execute, as the
     * caller above does.
     */
    private SingleObserver<EmailAvailability> checkEmailAvailability(String email) {
        emailAvailabilityUseCase.fillAttribute(email);
        return new SingleObserver<EmailAvailability>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(EmailAvailability emailAvailability) {
                // The result goes straight to the view: available shows success, otherwise the
                // not-available message.
                if (emailAvailability.isAvailable()) {
                    view.showEmailIsAvailable();
                } else {
                    view.showEmailNotAvailable();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    APIError error = ErrorUtils.parseError(((HttpException) e).response(),
                            emailAvailabilityUseCase.getRetrofit());
                    Timber.e(e.getMessage());
                    switch (error.getCode()) {
                        // WSERROR019 is treated the same as an isAvailable of false, showing the
                        // address as taken rather than as an error.
                        case "WSERROR019":
                            view.showEmailNotAvailable();
                            break;
                        case "0":
                            view.showEmailError(R.string.error_server_down);
                            break;
                        default:
                            view.showEmailError(R.string.error_generic);
                            break;
                    }
                } else {
                    Timber.e("e: " + e.getMessage());
                    view.showEmailError(R.string.error_server_down);
                }
            }
        };
    }
}
