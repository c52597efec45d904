/*
 * Base activity that screens extend: it wraps the locale on attach, passes permission results to
 * EasyPermissions, logs analytics under the "screenview" event and owns a shared loading dialog
 * plus a CompositeDisposable that onDestroy releases. While the activity is resumed, a
 * connectivity receiver and three one-shot delayed checks run on the main thread: an internet
 * probe after 60 s, a maintenance-time check after 5 s and a login-status check after 6 s. onPause
 * unregisters and cancels all of them, so it relies on onResume having run. Connectivity results
 * show or hide the optional networkBar.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.Date;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.GmsHelper;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.NetworkBar;
import mf.myeg.com.eservicemobile.main.domain.LogoutUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutResponse;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.AppExceptionHandler;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;
import mf.myeg.com.eservicemobile.utils.ViewUtils;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public abstract class BaseCompatActivity extends AppCompatActivity {
    /**
     * Null until getCompositeDisposables first runs; go through that getter instead of reading the
     * field directly.
     */
    protected CompositeDisposable compositeDisposable;

    public static final String LOGIN_DOWN = "LOGIN_DOWN";

    public static final String MAINTENANCE_DATETIME_FORMAT = "hh:mma, dd MMMM yyyy.";

    public static final String DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Character limit given to TextHelper.getStringUptoMaximum for each free-text analytics value.
     */
    private static final int MAX_LENGTH = 99;

    /**
     * The handlers are recreated in every onResume on the main thread, so their runnables run on
     * the UI thread; each runnable is posted once per resume and never reposts itself.
     */
    private Handler mHandlerCheckTime;

    public Handler mHandlerCheckLoginStatus;

    private Dialog dialog;

    /**
     * Stays null unless the layout has R.id.sticky_notification and setNetworkConnectionListener
     * has bound it, so each use checks for null.
     */
    @BindView(R.id.sticky_notification)
    protected NetworkBar networkBar;

    private Handler mHandlerCheckOnlineStatus;

    /**
     * Created once per instance so that the same Runnable given to postDelayed can later be
     * removed by removeCallbacks in onPause.
     */
    private Runnable mRunnableCheckOnlineStatus = this::isOnline;

    private Runnable mRunnableCheckTime = this::checkTime;

    public Runnable mRunnableCheckLoginStatus = this::checkLoginStatus;

    private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    static {
        // Lets AppCompat load vector drawables from resources on older platforms; it is set once,
        // when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
       // The base context is replaced by the one LocaleHelper returns for "English" before
       // onCreate runs.
       super.attachBaseContext(LocaleHelper.onAttach(newBase, "English"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions with this activity as the target of its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, BaseCompatActivity.this);
    }

    /**
     * Every analytics overload builds a Bundle with "screen_name" plus its own extra keys and logs
     * it through GmsHelper under the same event name, "screenview".
     */
    protected void recordScreenViewAnalytics(String screenName) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);

        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    protected void recordScreenViewAnalytics(String screenName, String message) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("message", TextHelper.getStringUptoMaximum(message, MAX_LENGTH));

        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    /**
     * The flag is logged under the key "is_resumed".
     */
    protected void recordScreenViewAnalytics(String screenName, boolean code) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putBoolean("is_resumed", code);

        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    protected void recordScreenViewAnalytics(String screenName, boolean code, String serviceType) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putBoolean("is_resumed", code);
        bundle.putString("service_type", serviceType);

        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    /**
     * Here the flag goes under "is_success" and the error text is cut to MAX_LENGTH.
     */
    protected void recordScreenViewAnalytics(String screenName, boolean success, String serviceType, String errorMessage) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putBoolean("is_success", success);
        bundle.putString("service_type", serviceType);
        bundle.putString("message", TextHelper.getStringUptoMaximum(errorMessage, MAX_LENGTH));
        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    protected void recordActionAnalytics(String screenName, String componentClicked) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_action", componentClicked);
        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    protected void recordActionAnalytics(String screenName, String componentClicked, String selectedLanguage) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_action", componentClicked);
        bundle.putString("language", selectedLanguage);
        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    /**
     * Logs the username and language with the outcome; the message and the stack trace are each
     * cut to MAX_LENGTH.
     */
    protected void recordLoginAnalytics(String username, String selectedLanguage, boolean isSuccess, String message, String fullStackTrace) {
        EServiceMobileApplication application = ((EServiceMobileApplication) getApplication());

        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("language", selectedLanguage);
        bundle.putBoolean("success", isSuccess);
        bundle.putString("error_message", TextHelper.getStringUptoMaximum(message, MAX_LENGTH));
        bundle.putString("exception", TextHelper.getStringUptoMaximum(fullStackTrace, MAX_LENGTH));
        GmsHelper.getServices(this).logEvent("screenview", bundle);
    }

    protected boolean isNullOrEmpty(String field){
        return field == null || field.trim().isEmpty();
    }

    /**
     * The first call only builds the dialog through ViewUtils.createProgressBar; later calls reuse
     * it and call show. Nothing happens while the activity is finishing.
     */
    protected void showLoading() {
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = ViewUtils.createProgressBar(this);
            } else {
                dialog.show();
            }
        }
    }

    protected void hideLoading() {
        if (!isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Starts the server logout without waiting for it: success is ignored, errors are only logged,
     * and the local logout, LoginActivity and finish run straight away.
     */
    protected void logOut() {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        // The repository takes the current session id before processLogout runs below.
        RestRepository repositories = new RestRepository(this, application.getSessionId());
        LogoutUseCase logoutUseCase = new LogoutUseCase(repositories);
        logoutUseCase.execute(new SingleObserver<LogoutResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(LogoutResponse value) {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.toString());
            }
        });

        application.processLogout();

        LoginActivity.start(this);
        finish();
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    protected void onDestroy() {
        // After finish, isFinishing is true and hideLoading does nothing, so the explicit dismiss
        // below is what closes a dialog that is still showing.
        hideLoading();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (compositeDisposable != null) {
            // Cancels work such as an isOnline probe still in flight so its callbacks no longer
            // reach this activity.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Backward slide, the reverse of the forward slide applied in onCreate.
        overridePendingTransition(R.anim.backward_slide_in, R.anim.backward_slide_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide handler on every create, so AppExceptionHandler holds the most
        // recently created activity.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this));
        // The presence of "disable_slide" turns the animation off and "has_custom_anim" leaves the
        // caller's transition alone; with neither, the forward slide is applied. Only the key's
        // presence counts, not its value.
        if(getIntent().hasExtra("disable_slide")) {
            overridePendingTransition(0, 0);
        } else if(!getIntent().hasExtra("has_custom_anim")) {
            overridePendingTransition(R.anim.forward_slide_in, R.anim.forward_slide_out);
        }
    }

    protected CompositeDisposable getCompositeDisposables() {
        // A disposed CompositeDisposable at once disposes anything added to it, so a new one is
        // made after onDestroy or any other dispose.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause.
        BaseCompatActivity.this.registerReceiver(networkChangeReceiver, new IntentFilter(CONNECTIVITY_CHANGE));
        mHandlerCheckOnlineStatus = new Handler();
        // Delays after resume: the online probe at 60000 ms, the maintenance check at 5000 ms and
        // the login check at 6000 ms; each fires once unless the activity pauses first.
        mHandlerCheckOnlineStatus.postDelayed(mRunnableCheckOnlineStatus, 60000);
        mHandlerCheckTime = new Handler();
        mHandlerCheckTime.postDelayed(mRunnableCheckTime, 5000);
        mHandlerCheckLoginStatus = new Handler();
        mHandlerCheckLoginStatus.postDelayed(mRunnableCheckLoginStatus, 6000);
    }

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network counts as disconnected; this reads only the connection state,
            // while isOnline checks real internet access.
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();

            connectionStatus(isConnected);
        }
    };

    private void checkLoginStatus() {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        // Runs once per resume; when the user is logged in and MaintenanceHelper reports 1 for
        // LOGIN, MaintenanceActivity opens with LOGIN_DOWN set to true.
        if(application.userAlreadyLoggedIn()) {
            if(MaintenanceHelper.serverStatusCheck(ServiceType.LOGIN) == 1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(LOGIN_DOWN, true);
                MaintenanceActivity.start(BaseCompatActivity.this, bundle);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes exactly what onResume set up, using the handlers created there.
        BaseCompatActivity.this.unregisterReceiver(networkChangeReceiver);
        mHandlerCheckOnlineStatus.removeCallbacks(mRunnableCheckOnlineStatus);
        mHandlerCheckTime.removeCallbacks(mRunnableCheckTime);
        mHandlerCheckLoginStatus.removeCallbacks(mRunnableCheckLoginStatus);
    }

    protected void setNetworkConnectionListener(Activity activity) {
        // Binds ButterKnife fields and clicks of the given activity, which fills networkBar and
        // wires its click to onClickNotification; call it after the content view is set.
        ButterKnife.bind(activity);
    }

    protected void isOnline() {
        // subscribeOn puts this body on an io thread: it waits 2000 ms, emits one result from
        // NetworkHelper.hasActiveInternetConnection and completes. observeOn delivers that result
        // on the main thread, where the bar can be changed.
        Observable.<Boolean>create(emitter -> {
            SystemClock.sleep(2000);
            emitter.onNext(NetworkHelper.hasActiveInternetConnection(BaseCompatActivity.this));
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so that onDestroy can cancel a probe still waiting or running.
                getCompositeDisposables().add(d);
            }

            @Override
            public void onNext(Boolean isOnline) {
                onConnectionEstablished(isOnline);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void checkTime() {
        try {
            EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
            if(application != null) {
                // Acts only when a maintenance start time is stored and the dialog has not yet
                // been acknowledged.
                if(application.getMaintenanceStartDatePref() != null && !application.getMaintenanceDialogPref()) {
                    Date currentDate = new Date();
                    Date maintenanceDate = DateHelper.string2Date(DATETIME_FORMAT, application.getMaintenanceStartDatePref());
                    long timeLeft = maintenanceDate.getTime() - currentDate.getTime();
                    // Minutes left, truncated and then increased by one: 450000 ms gives 7 + 1 = 8
                    // and 240000 ms gives 5, both in the 5 to 10 window; past times give at most 1
                    // and are skipped.
                    long convertedDate = (timeLeft / 60000) + 1;
                    if(convertedDate >= 5 && convertedDate <= 10) {
                        if(!application.getServiceTypePref().equals("LIVE_CHAT")) {
                            GenericDialog dialog = new GenericDialog();
                            // The resource text is formatted with the mapped service name and the
                            // minute count; OK runs onClickMaintenanceDialog.
                            dialog.showDialog(BaseCompatActivity.this, () -> onClickMaintenanceDialog(dialog.getDialog()), String.format(getString(R.string.upcoming_maintenance_dialog), typeMapping(application.getServiceTypePref()), convertedDate), "", getString(R.string.email_confirmation_ok), R.drawable.illus_modal_maintenance_svg, false);
                        }
                    }
                }
            }
        } catch (ParseException exception) {
            // An unparsable stored date is only logged and no dialog appears.
            Timber.e(exception.getMessage());
        }
    }

    private void onClickMaintenanceDialog(Dialog dialog) {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        // Storing true makes checkTime skip the dialog from then on.
        application.saveMaintenanceDialogPref(true);
        dialog.dismiss();
    }

    protected void connectionStatus(boolean isOnline) {
        // A connected broadcast does not hide the bar directly; it goes through
        // onClickNotification, which re-probes, whereas a disconnect shows the bar at once.
        if (networkBar != null) {
            if (isOnline) {
                onClickNotification();
            } else {
                networkBar.refreshLayout();
                networkBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the isOnline probe's result: online hides the bar, offline refreshes and shows it.
     */
    protected void onConnectionEstablished(boolean isOnline) {
        if (networkBar != null) {
            if (isOnline) {
                networkBar.setVisibility(View.GONE);
            } else {
                networkBar.refreshLayout();
                networkBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Optional
    @OnClick(R.id.sticky_notification)
    protected void onClickNotification() {
        // Animates the bar and starts another isOnline probe, whose result later reaches
        // onConnectionEstablished.
        if (networkBar != null){
            networkBar.startAnimate(getResources());
            isOnline();
        }
    }

    private String typeMapping(String serviceType) {
        // Maps a stored service type code to display text; unknown codes get the same text as
        // "MAIN".
        switch (serviceType) {
            case "PGW":
                return getString(R.string.payment_service);
            case "MAIN":
                return getString(R.string.type_myeg);
            case "JPJ_SMN":
                return getString(R.string.type_jpj_smn);
            case "JPJ_RTX":
                return getString(R.string.type_jpj_rtx);
            case "PDRM_SMN":
                return getString(R.string.type_pdrm_smn);
            default:
                return getString(R.string.type_myeg);
        }
    }
}
