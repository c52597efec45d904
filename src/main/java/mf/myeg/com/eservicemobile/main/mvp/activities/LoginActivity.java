/*
 * Runs sign-in by three routes that end in the same LoginView callbacks. onCreate loads the saved
 * biometric credentials, builds the presenter with the login use cases and the MyDigital ID
 * client, and ties the login button's enabled state to both fields. onResume lays the
 * no-connection and maintenance panels over the form and refreshes the maintenance answer. The
 * certificate route is a chain: onActivityResult keeps the returned intent, the presenter submits
 * it, and the client's callbacks return to the UI thread until loginByIC opens a session or starts
 * registration. On success the user is stored and the task is cleared into the directory list.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.elvovia.mydidsignet.SignetClientHelper;
import com.elvovia.mydidsignet.data.DigitalIdData;
import com.elvovia.mydidsignet.data.TokenResponse;
import com.elvovia.mydidsignet.data.UserInfo;

import butterknife.ButterKnife;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.account.mvp.activities.DeleteAccountRequestedActivity;
import mf.myeg.com.eservicemobile.customs.LoginEditText;
import mf.myeg.com.eservicemobile.customs.NetworkBar;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.ForgotPasswordValidity;
import mf.myeg.com.eservicemobile.main.domain.ForgotUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.GetMaintenanceUseCase;
import mf.myeg.com.eservicemobile.main.domain.GetTokenUseCase;
import mf.myeg.com.eservicemobile.main.domain.MyDIDLoginUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetPasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsernameResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ScheduledNotice;
import mf.myeg.com.eservicemobile.main.mvp.model.ServerStatusConstant;
import mf.myeg.com.eservicemobile.main.mvp.presenters.LoginPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.LoginView;
import mf.myeg.com.eservicemobile.register.mvp.activities.AccountRegistrationActivity;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.AssetUtils;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.DeviceInfo;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.SignetClientWrapper;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * The login screen: username or e-mail and password, with the ways on to registration, account
 * recovery and the language switch, the biometric login with the credentials that the settings screen
 * saved, and the MyDigital ID login: the MyDigital ID app hands back the
 * user's certificate, the sign-in service verifies it and names the IC, and auth/loginByIC opens the
 * session, or the registration with those details starts when no account holds that IC.
 */
public class LoginActivity extends BaseCompatActivity implements LoginView {
    /**
     * Static, so its value is shared across the whole process rather than held per screen.
     */
    public static boolean isMyDIDLogin = false;
    /** Asks the MyDigital ID app for the user's certificate; it answers with its JSON as the extra "data". */
    public static final String ACTION_MYDID_CERTIFICATE = "my.mydigitalid.action.GET_CERTIFICATE";
    /**
     * Matches the certificate result in onActivityResult.
     */
    private static final int MYDID_REQUEST_CODE = 1500;

    View loginContent;
    View mLoginButton;
    View focusThief;
    ImageView myegLogo;
    TextView versioning;
    TextView mRegisterButton;
    TextView tvSignin;
    TextView mButtonLanguage;
    TextView mForgotButton;
    TextView tvMyegMoto;
    LoginEditText etUsername;
    LoginEditText etPassword;
    ProgressBar mProgress;
    View viewContent;
    RelativeLayout loginView;
    RelativeLayout noConnectionView;
    RelativeLayout updateView;
    RelativeLayout maintenanceView;
    TextView countdownTxt;
    TextView secondsTxt;
    TextView maintenanceSubtitle;
    TextView maintenanceCompleteTime;
    TextView updateTitle;
    TextView updateSubtitle;
    TextView maintenanceTitle;
    TextView connectionTitle;
    TextView connectionSubtitle;
    ImageView biometricLoginButton;
    LinearLayout myDIDLoginButton;
    TextView myDIDLoginTv;
    Animation mLoadAnimation;

    private LoginPresenter mLoginPresenter;
    private EServiceMobileApplication app;
    private RestRepository restRepository;
    /**
     * The intent returned by the MyDigital ID app. It is kept because onSubmitCertResultSuccess
     * needs its "data" JSON after the asynchronous submit finishes.
     */
    private Intent certResult;
    private BiometricPrompt biometricPrompt;
    /**
     * Loaded in setupBiometricLogin. Both stay null if reading the encrypted preferences throws,
     * and TextUtils.isEmpty treats null as empty, so the biometric button then stays hidden.
     */
    private String biometricUsername;
    private String biometricPassword;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing back
        // on the login screen leaves the app instead of returning to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        app = (EServiceMobileApplication) getApplication();

        versioning.setText(getVersionName());
        // The button shows the other language: "BM" while English is active, "EN" otherwise.
        mButtonLanguage.setText(LocaleHelper.isEnglishLanguage(this) ? "BM" : "EN");
        updateView.setVisibility(app.getAppNeedUpdate() ? View.VISIBLE : View.GONE);
        mProgress.setVisibility(View.GONE);
        // Runs before initializePresenter. This order works because the presenter is only reached
        // after a later biometric success.
        setupBiometricLogin();
        myDIDLoginButton.setOnClickListener(v -> onClickMyDID());
        initializePresenter();

        // An edit to either field re-runs the presenter's check, so the login button follows the
        // current pair of values.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLoginPresenter.loginButtonEnableValidity(etPassword.getText(), etUsername.getText());
            }
        };
        etUsername.setOnTextChangeListener(watcher);
        etPassword.setOnTextChangeListener(watcher);
        // Called once directly, because fields filled before the watchers were attached fire no
        // edit.
        mLoginPresenter.loginButtonEnableValidity(etPassword.getText(), etUsername.getText());

        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            // A username passed in by the caller fills the field; the default "" leaves it empty
            // when none is given.
            etUsername.setText(data.getString("username", ""));
            // An embedded intent under "codeactivation" is started on top, so that screen opens
            // right after the login screen appears.
            Intent codeActivation = data.getParcelable("codeactivation");
            if (codeActivation != null) {
                startActivity(codeActivation);
            }
        }
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The panels cover the form while there is no network or the login service is under maintenance
        noConnectionView.setVisibility(NetworkHelper.isNetworkAvailable(this) ? View.GONE : View.VISIBLE);
        // This first pass uses the stored maintenance answer; onSuccess below repeats the check
        // with the fresh one.
        maintenanceView.setVisibility(MaintenanceHelper.serverStatusCheck(ServiceType.LOGIN) == MaintenanceHelper.SERVER_DOWN
                ? View.VISIBLE : View.GONE);
        // nothing refreshes the saved answer while signed out: ask the server, as home does
        new GetMaintenanceUseCase(restRepository).execute(new SingleObserver<Maintenance>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked with the screen's other subscriptions in the activity's composite.
                getCompositeDisposables().add(d);
            }

            @Override
            public void onSuccess(Maintenance maintenance) {
                // Saved before the status check below so that check sees the fresh answer.
                MaintenanceHelper.saveMaintenanceResponse(maintenance);
                maintenanceView.setVisibility(MaintenanceHelper.serverStatusCheck(ServiceType.LOGIN) == MaintenanceHelper.SERVER_DOWN
                        ? View.VISIBLE : View.GONE);
                // Each login notice whose start and end enclose the current time overwrites the
                // texts, so when several are active the last one in the list wins.
                for (ScheduledNotice notice : maintenance.getScheduledNotice()) {
                    if (ServerStatusConstant.LOGIN.equals(notice.getServiceName())
                            && DateHelper.isWithinRange(notice.getStartDate(), notice.getEndDate())) {
                        // Uses getMessageEn while English is set and getMessageMs otherwise.
                        maintenanceSubtitle.setText(LocaleHelper.isEnglishLanguage(LoginActivity.this) ? notice.getMessageEn() : notice.getMessageMs());
                        // The back-at text is the end time as HH:mm:ss, a comma, then the end date
                        // as day, full month name and year with a closing full stop. Both parts
                        // parse the same input pattern.
                        maintenanceCompleteTime.setText(getString(R.string.maintenance_back_at) + " "
                                + DateHelper.dateTime2Time(LoginActivity.this, notice.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss") + ", "
                                + DateHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy.", notice.getEndDate()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the panels keep the state set from the stored answer.
                Timber.e(e);
            }
        });
    }

    @Override
    protected void connectionStatus(boolean isOnline) {
        super.connectionStatus(isOnline);
        noConnectionView.setVisibility(isOnline ? View.GONE : View.VISIBLE);
    }

    private void initializePresenter() {
        // Built with the session id; the presenter's use cases, onResume and loginByIC all use
        // this repository.
        restRepository = new RestRepository(this, app.getSessionId());
        // The sign-in client is loaded with a PEM read from the assets. The same helper goes to
        // the wrapper and also directly to the presenter.
        SignetClientHelper signetClientHelper = new SignetClientHelper(this, Boolean.TRUE, AssetUtils.loadPemFromAssets(this));
        mLoginPresenter = new LoginPresenter(new AuthenticateUserUseCase(restRepository), new ForgotPasswordValidity(restRepository),
                new ForgotUsernameValidity(restRepository), new GetTokenUseCase(restRepository),
                new SignetClientWrapper(signetClientHelper), signetClientHelper);
        mLoginPresenter.attachView(this);
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package name is unknown, the version label is left empty instead of the
            // screen failing.
            return "";
        }
    }

    void onClick() {
        // Moves focus off the text fields before the attempt.
        focusThief.requestFocus();
        mLoginPresenter.attemptLogin(etUsername.getText(), etPassword.getText(), DeviceInfo.getDeviceId(this),
                DeviceInfo.getManufacturer(), DeviceInfo.getModel(), String.valueOf(635));
    }

    void onClickRegister(View view) {
        RegistrationActivity.start(this);
    }

    void onClickLanguage(View view) {
        // Switches to the other language and recreates the activity, so every text, including the
        // language button, is loaded again.
        LocaleHelper.setLocale(this, LocaleHelper.isEnglishLanguage(this) ? "Malay" : "English");
        recreate();
    }

    void onClickForgotBtn(View view) {
        ForgotAccountActivity.start(this);
    }

    /** Shows the biometric button when biometric login is on, its credentials are saved and the device can check. */
    private void setupBiometricLogin() {
        try {
            // Opens encrypted preferences: key names are encrypted with AES256-SIV, which keeps
            // lookups deterministic, and values with AES256-GCM, under a master key held in the
            // platform keystore.
            SharedPreferences preferences = EncryptedSharedPreferences.create("preferences",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), getApplicationContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            biometricUsername = preferences.getString("username", "");
            biometricPassword = preferences.getString("password", "");
        } catch (Exception e) {
            // Any failure while opening or reading the store is logged and leaves the credentials
            // unset.
            Timber.e(e);
        }
        // All four conditions must hold: biometric login switched on, both credentials non-empty,
        // and the device able to run a weak-class biometric check. For example, on a device with
        // no enrolled biometrics the last test fails and the button stays hidden.
        boolean usable = app.isBiometricEnabled() && !TextUtils.isEmpty(biometricUsername) && !TextUtils.isEmpty(biometricPassword)
                && BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
        biometricLoginButton.setVisibility(usable ? View.VISIBLE : View.GONE);
        // The prompt is created even when the button is hidden. Its callback runs on the main
        // executor, so it can write to the fields directly.
        biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                // The saved credentials fill the form and then take the same path as a tap on the
                // login button, including the presenter's validation.
                etUsername.setText(biometricUsername);
                etPassword.setText(biometricPassword);
                onClick();
            }
        });
        // Allows weak-class authenticators with cancel as the negative button, matching the
        // canAuthenticate check above.
        biometricLoginButton.setOnClickListener(v -> biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_login))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build()));
    }

    void onClickMyDID() {
        try {
            // An implicit intent. When no installed app handles the action, startActivityForResult
            // throws ActivityNotFoundException and a toast reports that the app is missing.
            startActivityForResult(new Intent(ACTION_MYDID_CERTIFICATE), MYDID_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.error_mydid_app_missing));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the certificate request continues; a cancel is ignored.
        if (requestCode == MYDID_REQUEST_CODE && resultCode == RESULT_OK) {
            // Stored before the presenter call, because the success callback reads its "data"
            // extra later.
            certResult = data;
            mLoginPresenter.handleSubmitCertResult(data);
        }
    }

    /** Opens the session of the account that holds the verified IC, or registers one with its details. */
    private void loginByIC(UserInfo userInfo) {
        showProgress(true);
        MyDIDLoginUseCase useCase = new MyDIDLoginUseCase(restRepository);
        // Only the ID number from the verified user info goes into the request.
        useCase.setRequest(new MyDIDLoginRequest(userInfo.getIdNumber()));
        useCase.execute(new SingleObserver<MyDIDLoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                getCompositeDisposables().add(d);
            }

            @Override
            public void onSuccess(MyDIDLoginResponse response) {
                AuthUser user = response.toAuthUser();
                // A terminated account is still saved, and it goes to the deletion-requested
                // screen instead of the directory list.
                if (user.getIsAccountTerminated()) {
                    showProgress(false);
                    onAccountDeleted(user);
                } else {
                    onSuccessLogin(user);
                }
            }

            @Override
            public void onError(Throwable e) {
                showProgress(false);
                // If the HTTP error body carries code WSERROR015, registration starts with the
                // name, IC number and expiry date from the certificate. Any other failure,
                // including a non-HTTP error, shows the server-down message.
                if (e instanceof HttpException && "WSERROR015".equals(
                        ErrorUtils.parseError(((HttpException) e).response(), restRepository.getRetrofit()).getCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("username", userInfo.getFullName());
                    bundle.putString("icno", userInfo.getIdNumber());
                    bundle.putString("expiredDate", userInfo.getExpiredDate());
                    startActivity(new Intent(LoginActivity.this, AccountRegistrationActivity.class).putExtra("data", bundle));
                } else {
                    onFailedLogin(R.string.error_server_down, e.getMessage());
                }
            }
        });
    }

    void update() {
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public CompositeDisposable getDisposables() {
        return getCompositeDisposables();
    }

    @Override
    public void onSuccessLogin(AuthUser user) {
        // The user is saved before navigating; clearing the task means back cannot return to the
        // login screen.
        app.saveAuthUser(user);
        app.setIsDigital(user.isOneMidAccount());
        showProgress(false);
        Intent intent = new Intent(this, DirectoryListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAccountDeleted(AuthUser user) {
        // Saved as for a normal login, then the deletion-requested screen opens and this screen
        // finishes.
        app.saveAuthUser(user);
        DeleteAccountRequestedActivity.Companion.start(this);
        finish();
    }

    @Override
    public void onFailedLoginNoUsername(String message) {
        showProgress(false);
        etUsername.setError(message);
        showToast(getString(R.string.error_no_user));
    }

    @Override
    public void onFailedLoginNotAllowed(String message) {
        showProgress(false);
        showToast(message);
    }

    @Override
    public void onFailedLoginNotActivated(String message) {
        showProgress(false);
        // The username is also saved separately. Both credentials go to the activation screen in
        // the bundle, with the type set to account activation.
        app.saveTempUsername(etUsername.getText());
        Bundle bundle = new Bundle();
        bundle.putString("username", etUsername.getText());
        bundle.putString("password", etPassword.getText());
        bundle.putSerializable("type", CodeActivationActivity.CodeActivationType.ACTIVATE_ACCOUNT);
        startActivity(new Intent(this, CodeActivationActivity.class).putExtra("data", bundle));
    }

    @Override
    public void onFailedLoginWrongCredential(String message) {
        showProgress(false);
        etPassword.setError(message);
        showToast(getString(R.string.error_wrong_credential));
    }

    @Override
    public void onFailedLogin(int messageId, String domain) {
        onFailedLogin(getString(messageId), domain);
    }

    @Override
    public void onFailedLogin(String messageId, String domain) {
        showProgress(false);
        showToast(messageId);
    }

    @Override
    public void onEmailNotActivated(String message, String username) {
        showProgress(false);
        showToast(message);
    }

    @Override
    public void onInvalidVersionNumber() {
        showProgress(false);
        updateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestFocusPasswordField() {
        etPassword.setFocus();
    }

    @Override
    public void requestFocusUsernameField() {
        etUsername.setFocus();
    }

    @Override
    public void showUsernameError(int messageId) {
        // A messageId of 0 means no error, so the field's error is cleared instead of a resource
        // being looked up.
        etUsername.setError(messageId == 0 ? null : getString(messageId));
    }

    @Override
    public void showPasswordError(int messageId) {
        etPassword.setError(messageId == 0 ? null : getString(messageId));
    }

    @Override
    public void showProgress(boolean isProgressVisible) {
        mProgress.setVisibility(isProgressVisible ? View.VISIBLE : View.GONE);
        // The button is disabled while progress shows, so a second tap cannot start a parallel
        // attempt.
        mLoginButton.setEnabled(!isProgressVisible);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setLoginButtonEnabled(boolean isEnabled) {
        mLoginButton.setEnabled(isEnabled);
    }

    @Override
    public void showImageInfoPasswordVisibility(int visibility) {
    }

    /**
     * Combines the certificate JSON kept in certResult with the session id from the token and
     * passes both to the presenter for the next step.
     */
    @Override
    public void onSubmitCertResultSuccess(TokenResponse tokenResponse) {
        // The sign-in client answers on its own thread
        runOnUiThread(() -> mLoginPresenter.handleToken3Data(
                DigitalIdData.Companion.fromJson(certResult.getStringExtra("data")), tokenResponse.getSessionId()));
    }

    /**
     * Client errors are shown on the UI thread, because the client calls back on its own thread.
     */
    @Override
    public void onSubmitCertResultError(String message) {
        runOnUiThread(() -> showToast(message));
    }

    /**
     * The verified user info continues the certificate route into loginByIC on the UI thread.
     */
    @Override
    public void onUserInfoFetched(UserInfo userInfo) {
        runOnUiThread(() -> loginByIC(userInfo));
    }

    @Override
    public void onUserInfoFetchError(String message) {
        runOnUiThread(() -> showToast(message));
    }

    @Override
    public void onToken3DataFetched(String trueMyKadAge, String customMessage, String customMessageType, String expiryDate) {
    }

    /**
     * These forgot-account callbacks belong to LoginView, but their bodies here are empty, so
     * calling them changes nothing on this screen.
     */
    @Override
    public void requestFocusForgotId() {
    }

    @Override
    public void requestFocusForgotUsername() {
    }

    @Override
    public void requestFocusOneMidID() {
    }

    @Override
    public void showForgotIdError(int messageId) {
    }

    @Override
    public void showForgotUsernameError(int messageId) {
    }

    @Override
    public void showForgotOneMidIdError(int messageId) {
    }

    @Override
    public void onSuccessForgotAccount() {
    }

    @Override
    public void onPasswordReset(ResetPasswordResponse response) {
    }

    @Override
    public void onUsernameReset(ResetUsernameResponse response) {
    }

    @Override
    public void onFailedResetPasswordNoId() {
    }
}
