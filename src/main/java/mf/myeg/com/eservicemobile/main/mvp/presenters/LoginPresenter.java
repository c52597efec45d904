/*
 * Validates the login form and runs the login, forgot-password and forgot-username requests
 * through use cases observed with RxJava SingleObservers, reporting every outcome back to the
 * attached LoginView. It also handles a digital-ID certificate result: JSON is read from an
 * Intent, parsed into DigitalIdData, and its payload is exchanged for a token through the signet
 * wrapper's async calls. attachView has to run first, because the validators and the request
 * callbacks call into mLoginView with no null check. Each request's Disposable is added to the
 * view's collection. HTTP error bodies are parsed into API error codes that select specific view
 * callbacks.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.content.Intent;
import android.text.TextUtils;

import com.elvovia.mydidsignet.SignetClientHelper;
import com.elvovia.mydidsignet.data.DigitalIdData;
import com.elvovia.mydidsignet.data.Resource;
import com.elvovia.mydidsignet.data.TokenResponse;
import com.elvovia.mydidsignet.data.UserInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity;
import mf.myeg.com.eservicemobile.main.domain.CheckPasswordValidity;
import mf.myeg.com.eservicemobile.main.domain.CheckUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.ForgotPasswordValidity;
import mf.myeg.com.eservicemobile.main.domain.ForgotUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.GetTokenUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetPasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsernameResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.LoginView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;
import mf.myeg.com.eservicemobile.utils.SignetClientWrapper;

import retrofit2.HttpException;

import timber.log.Timber;


public class LoginPresenter implements Presenter<LoginView> {
    /**
     * Set only by attachView and null until then; every validator and request callback reports
     * through it.
     */
    private LoginView mLoginView;
    private AuthenticateUserUseCase mAuthenticateUserUseCase;

    private ForgotPasswordValidity mForgotPasswordValidity;
    private ForgotUsernameValidity mForgotUsernameValidity;
    private GetTokenUseCase mGetTokenUseCase;
    private SignetClientWrapper signetClientWrapper;
    private SignetClientHelper signetClientHelper;

    public LoginPresenter(AuthenticateUserUseCase mAuthenticateUserUseCase,
                          ForgotPasswordValidity mForgotPasswordValidity,
                          ForgotUsernameValidity mForgotUsernameValidity,
                          GetTokenUseCase mGetTokenUseCase,
                          SignetClientWrapper signetClientWrapper,
                          SignetClientHelper signetClientHelper) {

        this.mAuthenticateUserUseCase = mAuthenticateUserUseCase;
        this.mForgotPasswordValidity = mForgotPasswordValidity;
        this.mForgotUsernameValidity = mForgotUsernameValidity;
        this.mGetTokenUseCase = mGetTokenUseCase;
        // signetClientWrapper is what the certificate flow calls for its token and user-info
        // requests.
        this.signetClientWrapper = signetClientWrapper;

        this.signetClientHelper = signetClientHelper;
    }

    @Override
    public void attachView(LoginView view) {
        mLoginView = view;
    }

    public void usernameEditFocusChange(String p_username, String p_password) {
        // The arguments are passed as password first and username second, because that is the
        // order loginButtonEnableValidity declares. This is not a mix-up.
        loginButtonEnableValidity( p_password, p_username);
    }

    public void passwordEditFocusChange(String p_password, String p_username) {
        loginButtonEnableValidity( p_password, p_username);
    }

    /**
     * The button is disabled first, so any failed check leaves it disabled. The password is
     * checked only after the username passes, so an invalid username leaves the password error
     * message untouched.
     */
    public void loginButtonEnableValidity( String p_password, String p_username) {
        mLoginView.setLoginButtonEnabled(false);

        if (isUsernameValid(p_username)) {
            if (isPasswordValid(p_password)) {
                mLoginView.setLoginButtonEnabled(true);
            }
        }
    }

    /**
     * Accepts the input if it is a valid email. Otherwise it must pass isValidForLogin and also
     * fail hasWhiteSpaceAndCharacters. On the two accepting paths, 0 is passed instead of a
     * message resource. On failure, it shows the message for whichever check stopped it and
     * returns false.
     */
    private boolean isUsernameValid(String p_username) {
        if (TextUtils.isEmpty(p_username)) {
            this.mLoginView.showUsernameError(R.string.error_field_required);
        } else if (!CheckEmailValidity.isValid(p_username)) {
            // This branch runs only for non-email input. An input that passes the email check
            // skips the username rules entirely.
            if (CheckUsernameValidity.isValidForLogin(p_username)) {
                if (!CheckUsernameValidity.hasWhiteSpaceAndCharacters(p_username)) {
                    this.mLoginView.showUsernameError(0);
                    return true;
                } else {
                    this.mLoginView.showUsernameError(R.string.error_invalid_username_whitespaces);
                }
            } else {
                this.mLoginView.showUsernameError(R.string.error_invalid_username);
            }

        } else {
            this.mLoginView.showUsernameError(0);
            return true;
        }

        return false;
    }

    private boolean isPasswordValid(String p_password) {
        if (TextUtils.isEmpty(p_password)) {
            this.mLoginView.showPasswordError(R.string.error_field_required);
        } else if (!CheckPasswordValidity.LoginisValid(p_password)) {
            this.mLoginView.showPasswordError(R.string.error_invalid_password);
        } else {
            this.mLoginView.showPasswordError(0);
            return true;
        }

        return false;
    }

    /**
     * Validates both fields before sending anything, so both error messages can appear together.
     * Focus goes to the username field if it failed, and otherwise to the password field. This
     * username check is looser than isUsernameValid. A non-email name that passes isValidForLogin
     * is accepted here without the whitespace test, which is used only to choose the error
     * message.
     */
    public void attemptLogin(String email, String password, String imeiNo, String deviceType,
                             String registrationId, String deviceInfo) {
        boolean cancel = false;

        if (TextUtils.isEmpty(email)) {
            this.mLoginView.showUsernameError(R.string.error_field_required);
            cancel = true;
        } else if (!CheckEmailValidity.isValid(email)) {
            if (!CheckUsernameValidity.isValidForLogin(email)) {
                if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(email)) {
                    this.mLoginView.showUsernameError(R.string.error_invalid_username_whitespaces);
                } else {
                    this.mLoginView.showUsernameError(R.string.error_invalid_username);
                }

                cancel = true;
            }
        }

        // Focus is requested before the password checks run, so their `!cancel` guards keep focus
        // on the username when both fields fail.
        if (cancel)
            mLoginView.requestFocusUsernameField();

        if (TextUtils.isEmpty(password)) {
            this.mLoginView.showPasswordError(R.string.error_field_required);
            if (!cancel) {
                mLoginView.requestFocusPasswordField();
            }
            cancel = true;
        } else if (!TextUtils.isEmpty(password) && !CheckPasswordValidity.LoginisValid(password)) {
            this.mLoginView.showPasswordError(R.string.error_invalid_password);
            if (!cancel) {
                mLoginView.requestFocusPasswordField();
            }
            cancel = true;
        }

        if (!cancel) {
            this.mLoginView.showProgress(true);
            // The request inputs are loaded into the use case before execute, which starts the
            // call with them.
            mAuthenticateUserUseCase.fillAttributes(email, password, imeiNo, deviceType,
                    registrationId, deviceInfo);
            mAuthenticateUserUseCase.execute(new SingleObserver<AuthUser>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription goes into the view's disposable collection, so whatever
                    // disposes that collection can cancel the pending login.
                    mLoginView.getDisposables().add(d);
                }

                @Override
                public void onSuccess(AuthUser authUser) {

                    if (authUser != null) {

                        // A terminated account hides the progress indicator and goes to
                        // onAccountDeleted. On a normal login, progress is left showing and
                        // onSuccessLogin takes over.
                        if(authUser.getIsAccountTerminated()) {
                            mLoginView.showProgress(false);
                            mLoginView.onAccountDeleted(authUser);
                        }
                        else {
                            mLoginView.onSuccessLogin(authUser);
                        }
                    } else {
                        Timber.tag("Failed").e("Login failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are sorted in this order: HTTP 500 gives the server-down message; any
                    // other HTTP status has its body parsed for an API code; a
                    // SocketTimeoutException gives the timeout message; anything else gives
                    // server-down.
                    mLoginView.showProgress(false);
                    if (e instanceof HttpException) {
                        HttpException error = (HttpException) e;
                        if (error.code() == 500) {

                            mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );

                        } else {
                            // The error body is parsed with the auth use case's Retrofit instance.
                            // If the parse yields null, or the code inside is null, the call to
                            // getCode or the switch on a null String throws a
                            // NullPointerException. That exception is caught below and reported as
                            // server-down.
                            APIError mErrorDetails = ErrorUtils.parseError(error.response(), mAuthenticateUserUseCase.getRetrofit());
                            String errorCode;
                            try {
                                errorCode = mErrorDetails.getCode();

                                // Each known code selects its own view callback. For example,
                                // "WSERROR003" goes to onFailedLoginWrongCredential with the code,
                                // and "WSERROR048" goes to onInvalidVersionNumber. Any unlisted
                                // code falls through to the server-down message.
                                switch (errorCode) {
                                    case "WSERROR015":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 400 + ": " + mErrorDetails.toString());
                                        mLoginView.onFailedLoginNoUsername(mErrorDetails.getCode());
                                        break;
                                    case "WSERROR027":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                        mLoginView.onFailedLoginNotActivated(mErrorDetails.getCode());
                                        break;
                                    case "WSERROR018":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                        mLoginView.onFailedLoginNotAllowed(mErrorDetails.getCode());
                                        break;
                                    case "WSERROR003":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code 003: " + mErrorDetails.toString());
                                        mLoginView.onFailedLoginWrongCredential(mErrorDetails.getCode());
                                        break;
                                    case "WSERROR048":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                        mLoginView.onInvalidVersionNumber();
                                        break;
                                    case "WSERROR059":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                        mLoginView.onFailedLogin(R.string.error_account_deactivated, e.getMessage() );
                                        break;
                                    case  "WSERROR043" :
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                        // This is the only case that also passes the entered
                                        // email, so the view knows which address the code refers
                                        // to.
                                        mLoginView.onEmailNotActivated(email, mErrorDetails.getCode());
                                        break;
                                    default:
                                        Timber.e("e-api: " + mErrorDetails.toString());
                                        mLoginView.onFailedLogin(R.string.error_server_down,e.getMessage());
                                        break;
                                }
                            } catch (NullPointerException le) {
                                mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                            }

                        }
                    }else if (e instanceof SocketTimeoutException) {
                        mLoginView.onFailedLogin(R.string.connection_timeout, e.getMessage() );
                    } else {
                        Timber.e("e: " + e.getMessage());
                        mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                    }
                }
            });
        }

    }

    /**
     * Checks the fields in order and stops at the first empty one. So at most one error is shown
     * and focused: an empty username hides any problem with the ID. Returns true only when both
     * fields are non-empty; length is not checked here.
     */
    public boolean onValidForgotPassword(String p_username, String p_id) {
        boolean cancel = false;

        if (TextUtils.isEmpty(p_username)) {
            this.mLoginView.showForgotUsernameError(R.string.error_field_required);
            mLoginView.requestFocusForgotUsername();
            cancel = true;
        }  else if (TextUtils.isEmpty(p_id)) {
            this.mLoginView.showForgotIdError(R.string.error_invalid_id_empty);
            mLoginView.requestFocusForgotId();
            cancel = true;
        }

        return !cancel;
    }

    /**
     * The length is measured without trimming. For example, "abc" fails with
     * error_username_length, while "  abcd" (six characters with the spaces) passes.
     */
    public boolean validateUsername(String p_username) {

        if (TextUtils.isEmpty(p_username)) {
            this.mLoginView.showForgotUsernameError(R.string.error_field_required);
            return false;
        } else if (p_username.length() < 6) {
            this.mLoginView.showForgotUsernameError(R.string.error_username_length);
            return false;
        }

        return true;
    }

    /**
     * The ID is trimmed before its length is checked. " a " trims to "a" of length 1 and fails. A
     * spaces-only value is non-empty, so it gets past isEmpty, then trims to length 0 and fails
     * the length check.
     */
    public boolean validateId(String p_id) {

        if (TextUtils.isEmpty(p_id)) {
            this.mLoginView.showForgotIdError(R.string.error_invalid_id_empty);
            return false;
        } else if (p_id.trim().length() <2) {
            this.mLoginView.showForgotIdError(R.string.error_invalid_id_length);
            return false;
        }

        return true;
    }


    /**
     * Applies the same rules as validateId, but reports through the one-mid-ID error slot.
     */
    public boolean validateMidId(String p_midId) {

        if (TextUtils.isEmpty(p_midId)) {
            this.mLoginView.showForgotOneMidIdError(R.string.error_invalid_id_empty);
            return false;
        }  else if (p_midId.trim().length() <2) {
            this.mLoginView.showForgotOneMidIdError(R.string.error_invalid_id_length);
            return false;
        }

        return true;
    }

    /**
     * Checks only for emptiness and moves focus to the one-mid-ID field. The two-character minimum
     * is enforced only by validateMidId.
     */
    public boolean onValidForgotOneMidUsername(String p_midId) {
        boolean cancel = false;

        if (TextUtils.isEmpty(p_midId)) {
            this.mLoginView.showForgotOneMidIdError(R.string.error_invalid_id_empty);
            mLoginView.requestFocusOneMidID();
            cancel = true;
        }

        return !cancel;
    }

    /**
     * The ID is validated only after the username passes, so an invalid username leaves the ID
     * error unchanged. Failures are reported through the login failure callbacks, such as
     * onFailedLogin.
     */
    public void resetPassword(String p_username, String p_id) {
        if (validateUsername(p_username)) {
            if (validateId(p_id)) {
                mLoginView.showProgress(true);
                mForgotPasswordValidity.fillAttribute(p_username, p_id);
                mForgotPasswordValidity.execute(new SingleObserver<ResetPasswordResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mLoginView.getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(ResetPasswordResponse resetPasswordResponse) {
                        mLoginView.showProgress(false);
                        mLoginView.onPasswordReset(resetPasswordResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.showProgress(false);
                        // Unlike attemptLogin, this has no timeout branch: a
                        // SocketTimeoutException falls to the final else and is shown as
                        // server-down.
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            if (error.code() == 500) {

                                mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                            } else {
                                // The body is parsed with the auth use case's Retrofit, not one
                                // from mForgotPasswordValidity. The NullPointerException catch
                                // below covers a missing parse result or code, just as in
                                // attemptLogin.
                                APIError mErrorDetails = ErrorUtils.parseError(error.response(), mAuthenticateUserUseCase.getRetrofit());
                                String errorCode;
                                try {
                                    errorCode = mErrorDetails.getCode();

                                    // "WSERROR042" goes to onFailedResetPasswordNoId. The literal
                                    // code "400" goes to the wrong-credential callback. "0" and
                                    // any unlisted code show server-down.
                                    switch (errorCode) {
                                        case "WSERROR042":
                                            Timber.e("e-code " + 0 + ": " + e.getMessage());
                                            Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                            mLoginView.onFailedResetPasswordNoId();
                                            break;
                                        case "400":
                                            Timber.e("e-code " + 0 + ": " + e.getMessage());
                                            Timber.e("e-code " + 400 + ": " + mErrorDetails.toString());
                                            mLoginView.onFailedLoginWrongCredential(mErrorDetails.getCode());
                                            break;
                                        case "0":
                                            Timber.e("e-code " + 0 + ": " + e.getMessage());
                                            Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                            mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                                            break;
                                        default:
                                            Timber.e("e-api: " + mErrorDetails.toString());
                                            mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                                            break;
                                    }
                                } catch (NullPointerException le) {
                                    mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                                }

                            }
                        } else {
                            Timber.e("e: " + e.getMessage());
                            mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                        }
                    }
                });
            }
        }
    }

    /**
     * Validates the ID with validateMidId before starting the request. The request's errors are
     * mapped exactly as in resetPassword, including onFailedResetPasswordNoId for "WSERROR042".
     */
    public void resetOneMidUsername(String p_id) {

        if (validateMidId(p_id)) {
            mLoginView.showProgress(true);
            mForgotUsernameValidity.fillAttribute( p_id);
            mForgotUsernameValidity.execute(new SingleObserver<ResetUsernameResponse>() {

                @Override
                public void onSubscribe(Disposable d) {
                    mLoginView.getDisposables().add(d);
                }

                @Override
                public void onSuccess(ResetUsernameResponse resetUsernameResponse) {
                    mLoginView.showProgress(false);
                    mLoginView.onUsernameReset(resetUsernameResponse);
                }

                @Override
                public void onError(Throwable e) {
                    mLoginView.showProgress(false);
                    if (e instanceof HttpException) {
                        HttpException error = (HttpException) e;
                        if (error.code() == 500) {

                            mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                        } else {
                            // This also borrows the auth use case's Retrofit to parse the error
                            // body.
                            APIError mErrorDetails = ErrorUtils.parseError(error.response(), mAuthenticateUserUseCase.getRetrofit());
                            String errorCode;
                            try {
                                errorCode = mErrorDetails.getCode();

                                switch (errorCode) {
                                    case "WSERROR042":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                        mLoginView.onFailedResetPasswordNoId();
                                        break;
                                    case "400":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 400 + ": " + mErrorDetails.toString());
                                        mLoginView.onFailedLoginWrongCredential(mErrorDetails.getCode());
                                        break;
                                    case "0":
                                        Timber.e("e-code " + 0 + ": " + e.getMessage());
                                        Timber.e("e-code " + 0 + ": " + mErrorDetails.toString());
                                        mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                                        break;
                                    default:
                                        Timber.e("e-api: " + mErrorDetails.toString());
                                        mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                                        break;
                                }
                            } catch (NullPointerException le) {
                                mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                            }

                        }
                    } else {
                        Timber.e("e: " + e.getMessage());
                        mLoginView.onFailedLogin(R.string.error_server_down, e.getMessage() );
                    }
                }
            });
        }
    }



    /**
     * The lifecycle hooks do nothing. Cleanup of pending requests depends on the disposables
     * handed to the view.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
    }

    @Override
    public void onError(Throwable error) {

    }

    /**
     * Expects the JSON under the Intent extra "data". A null Intent and a missing or null extra
     * each show a toast and stop. If fromJson returns null, onSubmitCertResultError is called.
     * Otherwise only the payload is forwarded to getToken2; the rest of the parsed data is not
     * used here.
     */
    public void handleSubmitCertResult(Intent data) {

        if (data == null) {
            mLoginView.showToast("Data is null");
            return;
        }

        String jsonString = null;

        if (data != null && data.hasExtra("data")) {
            jsonString = data.getStringExtra("data");
        }

        if (jsonString == null) {
            mLoginView.showToast("Failed to get data");
            return;
        }


        DigitalIdData digitalIdData = DigitalIdData.Companion.fromJson(jsonString);
        if (digitalIdData != null) {
            String payload = digitalIdData.getPayload();
            getToken2(payload);

        } else {
            mLoginView.onSubmitCertResultError("Failed to parse DigitalIdData");
        }
    }


    /**
     * The async result is a Resource. Success hands the TokenResponse to the view, Error hands
     * over its message, and any other Resource type produces no callback. An exception thrown
     * during the call reaches exceptionally, which reports "Error: " plus the message and returns
     * null to end the chain.
     */
    private void getToken2(String payload) {
        signetClientWrapper.getToken2ApiAsync(payload).thenAccept(resource -> {
            if (resource instanceof Resource.Success) {
                TokenResponse token2 = ((Resource.Success<TokenResponse>) resource).getData();
                mLoginView.onSubmitCertResultSuccess(token2);
            } else if (resource instanceof Resource.Error) {
                mLoginView.onSubmitCertResultError(((Resource.Error<?>) resource).getErrorMsg());
            }
        }).exceptionally(e -> {

            mLoginView.onSubmitCertResultError("Error: " + e.getMessage());
            return null;
        });
    }

    /**
     * Called within this class only from handleToken3Data. It uses the same Success/Error split as
     * getToken2, reporting through the user-info callbacks.
     */
    private void requestUserInfo(DigitalIdData digitalIdData, String token2) {
        signetClientWrapper.getUserInfoApiAsync(digitalIdData, token2).thenAccept(resource -> {
            if (resource instanceof Resource.Success) {
                UserInfo userInfo = ((Resource.Success<UserInfo>) resource).getData();
                mLoginView.onUserInfoFetched(userInfo);
            } else if (resource instanceof Resource.Error) {

                mLoginView.onUserInfoFetchError(((Resource.Error<?>) resource).getErrorMsg());
            }
        }).exceptionally(e -> {
            mLoginView.onUserInfoFetchError("Error: " + e.getMessage());
            return null;
        });
    }

    /**
     * digitalIdData must be non-null, since getPayload is called on it right away. The user-info
     * request is started but not waited for, and onToken3DataFetched is then called with the four
     * extracted fields.
     */
    public void handleToken3Data(DigitalIdData digitalIdData, String token2){
        String payload = digitalIdData.getPayload();
        String rss = digitalIdData.getRss();
        String requestType = digitalIdData.getRequestType();
        String version = digitalIdData.getVersion();
        requestUserInfo(digitalIdData, token2);
        mLoginView.onToken3DataFetched(payload, rss,requestType,version);
    }

}
