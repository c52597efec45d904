/*
 * Drives the code-activation screen: each public action shows progress on the attached view, loads
 * its inputs into one of four use cases and runs it with a Single observer that reports the result
 * back to the same view. The actions are: confirm a code after an email change, confirm or resend
 * an account activation code, confirm or resend a code through the 1MID use case, and log in
 * silently. Every observer hands its Disposable to the view's collection, hides progress on both
 * success and error, and turns an HTTP error body into an APIError whose string code picks the
 * view callback. attachView must run before any action method.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.ChangeEmailCodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.domain.CodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.domain.OneMIDCodeActivationUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.ResendActivationEmailView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class CodeActivationPresenter implements Presenter<ResendActivationEmailView> {

    /**
     * Injected through the constructor and never replaced; the account activation and resend
     * actions share codeActivationUseCase, and the two 1MID actions share
     * oneMIDCodeActivationUseCase.
     */
    private CodeActivationUseCase codeActivationUseCase;
    private AuthenticateUserUseCase authenticateUserUseCase;
    private ChangeEmailCodeActivationUseCase changeEmailCodeActivationUseCase;
    private OneMIDCodeActivationUseCase oneMIDCodeActivationUseCase;

    /**
     * Set only by attachView; every action and every observer callback dereferences it without a
     * null check.
     */
    private ResendActivationEmailView mResendActivationEmailView;

    /**
     * Stores the collaborators only; no request starts until an action method is called.
     */
    public CodeActivationPresenter(CodeActivationUseCase codeActivationUseCase, AuthenticateUserUseCase authenticateUserUseCase,
                                   ChangeEmailCodeActivationUseCase changeEmailCodeActivationUseCase, OneMIDCodeActivationUseCase oneMIDCodeActivationUseCase){
        this.codeActivationUseCase = codeActivationUseCase;
        this.authenticateUserUseCase = authenticateUserUseCase;
        this.changeEmailCodeActivationUseCase = changeEmailCodeActivationUseCase;
        this.oneMIDCodeActivationUseCase = oneMIDCodeActivationUseCase;
    }

    @Override
    public void attachView(ResendActivationEmailView view) {
        // Must precede any action, because each action calls showProgress on this reference first.
        // It is never cleared, so callbacks that arrive later still reach whatever view was
        // attached last.
        this.mResendActivationEmailView = view;
    }

    /**
     * Confirms a code for an email change. On success, getStatus decides between
     * onActivationSuccess and the incorrect-code message. On error, an HTTP 500 is reported at
     * once; other HTTP errors are mapped by their parsed code; anything else gets the generic
     * server-down message.
     */
    public void activateCodeChangeEmail(String origEmail, String email, String code) {
        // Progress is shown before the request and hidden as the first step of both onSuccess and
        // onError, so every outcome clears it.
        mResendActivationEmailView.showProgress();
        // The original email, new email and code go into the use case right before execute, so the
        // request that follows runs with these values.
        changeEmailCodeActivationUseCase.fillAttributeSubmitCode(origEmail, email, code);
        changeEmailCodeActivationUseCase.execute(new SingleObserver<CodeActivationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the Disposable to the view's collection lets the view cancel this
                // request; what the view does with the collection is up to the view.
                mResendActivationEmailView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final CodeActivationResponse codeActivationResponse) {
                mResendActivationEmailView.hideProgress();
                // A request that completes with a false status counts as a wrong code, not an
                // error, so onError is not involved.
                if (codeActivationResponse.getStatus()){
                    mResendActivationEmailView.onActivationSuccess();
                }else {
                    mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                }
            }

            @Override
            public void onError(Throwable e) {
                mResendActivationEmailView.hideProgress();
                // Logs the raw throwable message before classifying it; the branches below add
                // their own log lines.
                Timber.e(e.getMessage());
                if (e instanceof HttpException){
                    // Only this action checks the HTTP status. For example, a 500 response calls
                    // getErrorMessage with the server-down string and the exception message, then
                    // returns without parsing the body.
                    int code = ((HttpException) e).code();
                    if(code == 500){
                        mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                        return;
                    }
                    Response response = ((HttpException) e).response();
                    // The error body is parsed with the Retrofit instance taken from
                    // codeActivationUseCase, the same one the account activation action uses.
                    APIError error = ErrorUtils.parseError(response, codeActivationUseCase.getRetrofit());
                    // Switching on a null String throws NullPointerException. So if parseError
                    // returns null or the code is null, the catch below reports server-down with
                    // the exception message instead of crashing the callback.
                    try {
                        switch (error.getCode()){
                            // WSERROR001 has no statements of its own and falls through into
                            // WSERROR002, so both share the same logging and the incorrect-code
                            // callback.
                            case "WSERROR001":
                            case "WSERROR002":
                                //ERROR CODE ACIVATION
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 003: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            // This code and the two that follow also end in onActivationFailed
                            // with the incorrect-code string; only the log labels differ, and
                            // those labels are fixed text.
                            case "WSERROR049":
                                //ERROR CODE ACIVATION
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 400: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            case "WSERROR050":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            case "WSERROR055":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 003: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            // The only code here that tells the view the code has expired rather
                            // than being wrong.
                            case "WSERROR051":
                                //ERROR EMAIL EXPIRED
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onActivationCodeExpired();
                                break;
                            // Unlisted codes go to the view as the second argument of
                            // getErrorMessage together with the server-down string, so the screen
                            // can show which code came back.
                            default:
                                Timber.e("e-api: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_server_down, error.getCode());
                                break;
                        }
                    }catch (NullPointerException ex){
                        mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                    }
                }else{
                    // Errors without an HTTP response, network failures included, all get the
                    // server-down message here, since this action has no connection-error branch.
                    Timber.e("e: " + e.getMessage());
                    mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                }
            }
        });
    }

    /**
     * Confirms an account activation code with an email and token. Success handling matches the
     * email-change action. Error handling differs: there is no early 500 check, WSERROR056 is
     * mapped to onUserAlreadyActivated, and unknown-host or refused-connection failures get their
     * own callback.
     */
    public void activateCodeAccountActivation(String email, String code, String token) {
        mResendActivationEmailView.showProgress();
        // The three-argument fillAttribute is used here; resendCodeAccountActivation fills the
        // same use case instance with two arguments.
        codeActivationUseCase.fillAttribute(email, code, token);
        codeActivationUseCase.execute(new SingleObserver<CodeActivationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mResendActivationEmailView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final CodeActivationResponse codeActivationResponse) {
                mResendActivationEmailView.hideProgress();
                if (codeActivationResponse.getStatus()){
                    mResendActivationEmailView.onActivationSuccess();
                }else {
                    mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                }
            }

            @Override
            public void onError(Throwable e) {
                mResendActivationEmailView.hideProgress();
                Timber.e(e.getMessage());
                if (e instanceof HttpException){
                    Response response = ((HttpException) e).response();
                    APIError error = ErrorUtils.parseError(response, codeActivationUseCase.getRetrofit());
                    try {
                        switch (error.getCode()){
                            // WSERROR002 and WSERROR055 are not listed for this action, so they
                            // reach the default branch and show server-down with the code.
                            case "WSERROR001":
                                //ERROR CODE ACIVATION
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 003: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            case "WSERROR049":
                                //ERROR CODE ACIVATION
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 400: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            case "WSERROR050":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            // Already-activated accounts get a dedicated callback instead of the
                            // incorrect-code message.
                            case "WSERROR056":
                                //ERROR ALREADY ACTIVATED
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onUserAlreadyActivated();
                                break;
                            case "WSERROR051":
                                //ERROR EMAIL EXPIRED
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onActivationCodeExpired();
                                break;
                            default:
                                Timber.e("e-api: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_server_down, error.getCode());
                                break;
                        }
                    }catch (NullPointerException ex){
                        mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                    }
                }else if(e instanceof UnknownHostException || e instanceof ConnectException){
                    // An UnknownHostException or ConnectException, which are thrown when the host
                    // cannot be resolved or the connection is refused, goes to
                    // onConnectionActivateError without extra logging. Any other non-HTTP
                    // throwable falls to the generic branch below.
                    mResendActivationEmailView.onConnectionActivateError();

                } else{
                    Timber.e("e: " + e.getMessage());
                    mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                }
            }
        });
    }


    /**
     * Asks for a new activation code through the same use case the activation action uses, with an
     * email and an auth code. A true status calls onResendSuccess. Unlike the activation actions,
     * every failure path ends in getErrorMessage, never in onActivationFailed.
     */
    public void resendCodeAccountActivation(String email, String authCode) {
        mResendActivationEmailView.showProgress();
        // The two-argument fillAttribute sets the use case up for a resend; execute then runs
        // whatever the use case was most recently filled with.
        codeActivationUseCase.fillAttribute(email, authCode);
        codeActivationUseCase.execute(new SingleObserver<CodeActivationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mResendActivationEmailView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final CodeActivationResponse codeActivationResponse) {
                mResendActivationEmailView.hideProgress();
                if (codeActivationResponse.getStatus()){
                    mResendActivationEmailView.onResendSuccess();
                }else{
                    // A false status shows the resend-error string; the second argument is a fixed
                    // literal, not text from the server.
                    mResendActivationEmailView.getErrorMessage(R.string.code_activation_resend_error, "Resend code error");
                }
            }

            @Override
            public void onError(Throwable e) {
                mResendActivationEmailView.hideProgress();
                Timber.e(e.getMessage());
                if (e instanceof HttpException){
                    Response response = ((HttpException) e).response();
                    APIError error = ErrorUtils.parseError(response, codeActivationUseCase.getRetrofit());
                    try {
                        switch (error.getCode()){
                            // The only mapped code for a resend. It shows the invalid-field string
                            // with the code; every other code shows server-down with the code.
                            case "WSERROR015":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 003: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            default:
                                Timber.e("e-api: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_server_down, error.getCode());
                                break;
                        }
                    }catch (NullPointerException ex){
                        mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                    }
                }else{
                    Timber.e("e: " + e.getMessage());
                    mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                }
            }
        });
    }


    /**
     * Logs in with the given credentials and device data through the authentication use case. A
     * non-null AuthUser goes to onSuccessLogin. Listed error codes show an invalid-field message,
     * and all other failures show server-down.
     */
    public void silentLogin(String email, String password, String deviceID, String deviceType, String gcmToken, String appVersion) {
        mResendActivationEmailView.showProgress();
        // All six values go into the use case in one call before execute; their meaning and checks
        // live in the use case.
        authenticateUserUseCase.fillAttributes(email, password, deviceID, deviceType, gcmToken, appVersion);
        authenticateUserUseCase.execute(new SingleObserver<AuthUser>() {
            @Override
            public void onSubscribe(Disposable d) {
                mResendActivationEmailView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final AuthUser response) {
                mResendActivationEmailView.hideProgress();
                // A null user only writes a log line tagged "Failed". Progress is already hidden,
                // but the view gets no success or error callback, so the screen must not wait for
                // one.
                if (response != null){
                    mResendActivationEmailView.onSuccessLogin(response);
                }else {
                    Timber.tag("Failed").e("Login failed");
                }
            }

            @Override
            public void onError(Throwable e) {
                mResendActivationEmailView.hideProgress();
                // Unlike the activation observers, this one logs nothing before classifying the
                // error. Only the switch branches and the non-HTTP branch write logs.
                if (e instanceof HttpException){
                    Response response = ((HttpException) e).response();
                    // Parsed with the authentication use case's own Retrofit instance.
                    APIError error = ErrorUtils.parseError(response, authenticateUserUseCase.getRetrofit());
                    try {
                        switch (error.getCode()){
                            // These six codes all lead to the same view call, the invalid-field
                            // string with the parsed code; only the log labels differ.
                            case "WSERROR003":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 003: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            case "WSERROR015":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 400: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            case "WSERROR018":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            case "WSERROR027":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            case "WSERROR043":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            case "WSERROR048":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            default:
                                Timber.e("e-api: " + error.toString());
                                // Here the default passes the exception message, not the parsed
                                // code as the other actions do. An unlisted code such as
                                // WSERROR099 therefore shows server-down with the HTTP exception
                                // text.
                                mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                                break;
                        }
                    }catch (NullPointerException ex){
                        mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                    }
                }else{
                    // Network failures end here too, since login has no connection-error branch.
                    Timber.e("e: " + e.getMessage());
                    mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                }
            }
        });
    }

    /**
     * The Presenter lifecycle hooks have empty bodies, so starting or stopping the presenter
     * neither cancels requests nor detaches the view.
     */
    @Override
    public void onStart() {

    }

    /**
     * The presenter-level error hook is separate from the observers' onError methods above and is
     * never called from this class.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onStop() {

    }

    /**
     * Confirms a code through the 1MID use case with an email, code and channel. Its success and
     * error handling match activateCodeAccountActivation, including the already-activated code and
     * the connection-error branch, but it reads a OneMIDCodeActivationResponse.
     */
    public void activateCode1MIDAccountActivation(String email, String code, String channel) {
        mResendActivationEmailView.showProgress();
        // Shares oneMIDCodeActivationUseCase with resendCode1MIDAccountActivation, which fills it
        // with two arguments instead of three.
        oneMIDCodeActivationUseCase.fillAttribute(email, code, channel);
        oneMIDCodeActivationUseCase.execute(new SingleObserver<OneMIDCodeActivationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mResendActivationEmailView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final OneMIDCodeActivationResponse codeActivationResponse) {
                mResendActivationEmailView.hideProgress();
                if (codeActivationResponse.getStatus()){
                    mResendActivationEmailView.onActivationSuccess();
                }else {
                    mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                }
            }

            @Override
            public void onError(Throwable e) {
                mResendActivationEmailView.hideProgress();
                Timber.e(e.getMessage());
                if (e instanceof HttpException){
                    Response response = ((HttpException) e).response();
                    // Parsed with the 1MID use case's Retrofit instance, so this error body goes
                    // through that use case's configuration.
                    APIError error = ErrorUtils.parseError(response, oneMIDCodeActivationUseCase.getRetrofit());
                    try {
                        switch (error.getCode()){
                            case "WSERROR001":
                                //ERROR CODE ACIVATION
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 003: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            case "WSERROR049":
                                //ERROR CODE ACIVATION
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 400: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            case "WSERROR050":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onActivationFailed(R.string.code_activation_incorrect);
                                break;
                            case "WSERROR056":
                                //ERROR ALREADY ACTIVATED
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onUserAlreadyActivated();
                                break;
                            case "WSERROR051":
                                //ERROR EMAIL EXPIRED
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 0: " + error.toString());
                                mResendActivationEmailView.onActivationCodeExpired();
                                break;
                            default:
                                Timber.e("e-api: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_server_down, error.getCode());
                                break;
                        }
                    }catch (NullPointerException ex){
                        mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                    }
                }else if(e instanceof UnknownHostException || e instanceof ConnectException){
                    // Unknown-host and refused-connection failures get the dedicated callback here
                    // as well.
                    mResendActivationEmailView.onConnectionActivateError();

                } else{
                    Timber.e("e: " + e.getMessage());
                    mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                }
            }
        });
    }

    /**
     * Resends a code through the 1MID use case for an email and channel. A true status calls
     * onResendSuccess; a false status shows the resend-error string with a fixed literal.
     */
    public void resendCode1MIDAccountActivation(String email, String channel) {
        mResendActivationEmailView.showProgress();
        // Two-argument fill on the shared 1MID use case; execute uses these values.
        oneMIDCodeActivationUseCase.fillAttribute(email, channel);
        oneMIDCodeActivationUseCase.execute(new SingleObserver<OneMIDCodeActivationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mResendActivationEmailView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final OneMIDCodeActivationResponse codeActivationResponse) {
                mResendActivationEmailView.hideProgress();
                if (codeActivationResponse.getStatus()){
                    mResendActivationEmailView.onResendSuccess();
                }else{
                    mResendActivationEmailView.getErrorMessage(R.string.code_activation_resend_error, "Resend code error");
                }
            }

            @Override
            public void onError(Throwable e) {
                mResendActivationEmailView.hideProgress();
                Timber.e(e.getMessage());
                if (e instanceof HttpException){
                    Response response = ((HttpException) e).response();
                    APIError error = ErrorUtils.parseError(response, oneMIDCodeActivationUseCase.getRetrofit());
                    try {
                        switch (error.getCode()){
                            // As with the account resend, WSERROR015 is the only mapped code. It
                            // shows the invalid-field string; everything else shows server-down
                            // with the code, or with the exception message when the code cannot be
                            // read.
                            case "WSERROR015":
                                Timber.e("e-code 0: " + e.getMessage());
                                Timber.e("e-code 003: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_invalid_field, error.getCode());
                                break;
                            default:
                                Timber.e("e-api: " + error.toString());
                                mResendActivationEmailView.getErrorMessage(R.string.error_server_down, error.getCode());
                                break;
                        }
                    }catch (NullPointerException ex){
                        mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                    }
                }else{
                    // No connection-error branch here either, so a failed network call shows the
                    // generic server-down message with the exception text.
                    Timber.e("e: " + e.getMessage());
                    mResendActivationEmailView.getErrorMessage(R.string.error_server_down, e.getMessage());
                }
            }
        });
    }
}
