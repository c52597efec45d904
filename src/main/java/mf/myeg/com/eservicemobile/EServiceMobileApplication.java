/*
 * This is the app's one Application object. onCreate stores it in a static field, and other code
 * reaches saved preferences and the database through getInstance. Every saved value lives in one
 * private SharedPreferences file under the key constants below. Missing text reads as "" and
 * missing flags read as false. The two URL getters are the exceptions. onCreate registers the
 * DBFlow holder with FlowManager before it builds the DatabaseRepository. Logout removes only the
 * user's session keys and clears the database cache. Server addresses and the other app flags
 * stay.
 */
package mf.myeg.com.eservicemobile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.HashMap;
import java.util.Map;

import mf.myeg.com.eservicemobile.database.DatabaseRepository;
import mf.myeg.com.eservicemobile.database.GeneratedDatabaseHolder;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import timber.log.Timber;

/**
 * The application: holds the session of the signed-in user and the app's saved flags, and starts
 * the local database, logging, Firebase and push messages.
 */
public class EServiceMobileApplication extends Application {
    /**
     * Name of the single private preference file that every getter and setter below reads and
     * writes.
     */
    private static final String PREFS = "eservice_prefs";
    /**
     * processLogout removes SESSION_ID, USERNAME, FULL_NAME, EMAIL, CONTACT_NO and IS_DIGITAL.
     * Every other key outlives a logout, including TEMP_USERNAME and BIOMETRIC_ENABLED.
     */
    private static final String SESSION_ID = "session_id";
    private static final String USERNAME = "username";
    private static final String FULL_NAME = "full_name";
    private static final String EMAIL = "email";
    private static final String CONTACT_NO = "contact_no";
    private static final String TEMP_USERNAME = "temp_username";
    private static final String SERVER_URL = "server_url";
    /** Until a server is chosen on the server-switch screen: the back-end stand-in on this machine. */
    private static final String DEFAULT_SERVER_URL = "http://localhost:8089/";
    private static final String IDENTITY_SANDBOX_URL = "identity_sandbox_url";
    private static final String APP_NEED_UPDATE = "app_need_update";
    private static final String IS_DIGITAL = "is_digital";
    private static final String ZAKAT_FITRAH_AVAILABILITY = "zakat_fitrah_availability";
    private static final String MAINTENANCE_START_DATE = "maintenance_start_date";
    private static final String MAINTENANCE_DIALOG = "maintenance_dialog";
    private static final String SERVICE_TYPE = "service_type";
    private static final String SHOW_DIALOG_ONCE = "show_dialog_once";
    private static final String RTX_LAMINATED = "rtx_laminated";
    private static final String MY_JPJ_ID = "my_jpj_id";
    private static final String WAKAF_STATE = "wakaf_state";
    private static final String BIOMETRIC_ENABLED = "biometric_enabled";

    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application has been
     * created.
     */
    private static EServiceMobileApplication instance;
    private DatabaseRepository database;

    public static EServiceMobileApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of the setup, so getInstance is non-null from here on.
        instance = this;
        Timber.plant(new Timber.DebugTree());
        // DBFlow has to know the holder's table adapters before any table is used, so this runs
        // before the repository is created.
        FlowManager.init(this, new GeneratedDatabaseHolder());
        database = new DatabaseRepository();
        FirebaseApp.initializeApp(this);
        // These in-app Remote Config defaults apply until fetched values replace them.
        // setDefaultsAsync only stores defaults and does not fetch anything.
        Map<String, Object> remoteDefaults = new HashMap<>();
        remoteDefaults.put("minVersion", "0");
        // this build holds the zakat fitrah and waqf services: shown until the remote config says otherwise
        remoteDefaults.put("isZakatEnable", true);
        remoteDefaults.put("isWakafEnable", true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteDefaults);
        // The push messaging app id comes from a string resource, not from the preferences.
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never saved reads as the empty string, not null. That lets
     * userAlreadyLoggedIn call isEmpty directly.
     */
    private String getString(String key) {
        return getPreferences().getString(key, "");
    }

    private void putString(String key, String value) {
        // apply changes the in-memory value at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public DatabaseRepository getDatabase() {
        return database;
    }

    public void saveAuthUser(AuthUser user) {
        putString(SESSION_ID, user.getSessionId());
        putString(USERNAME, user.getUsername());
        // First and last name are joined with a space and then trimmed. For example, "Ali" with an
        // empty last name is saved as "Ali", not "Ali ".
        putString(FULL_NAME, (user.getFirstName() + " " + user.getLastName()).trim());
        putString(EMAIL, user.getEmail());
        putString(CONTACT_NO, user.getContactMobile());
    }

    public boolean userAlreadyLoggedIn() {
        // True only when a non-empty session id is stored. A fresh install, or one after
        // processLogout, reads "" and reports false.
        return !getSessionId().isEmpty();
    }

    public String getSessionId() {
        return getString(SESSION_ID);
    }

    /** The API-gateway token that the token interceptors keep on the profile. */
    public String getToken() {
        // The token is read from the cached profile row, not from the preferences.
        ProfileTable profile = database.getProfile();
        // Returns "" rather than null when no profile is cached or its token is null, so callers
        // can use the value directly.
        return profile == null || profile.getAccessToken() == null ? "" : profile.getAccessToken();
    }

    /** The referral code check is a main-API call, made with the session. */
    public String getReferralToken() {
        // Returns the same value as getSessionId.
        return getSessionId();
    }

    public String getUserName() {
        return getString(USERNAME);
    }

    public String getFullName() {
        return getString(FULL_NAME);
    }

    public void saveEmail(String email) {
        putString(EMAIL, email);
    }

    public String getEmailPref() {
        return getString(EMAIL);
    }

    public void saveContactNo(String contactNo) {
        putString(CONTACT_NO, contactNo);
    }

    public String getPhonePref() {
        return getString(CONTACT_NO);
    }

    public void saveTempUsername(String username) {
        putString(TEMP_USERNAME, username);
    }

    public String getTempUserName() {
        return getString(TEMP_USERNAME);
    }

    /** The server that every service is reached at (set on the server-switch screen). */
    public void saveURL(String url) {
        putString(SERVER_URL, url);
    }

    public String getURL() {
        // Unlike the other string getters, this falls back to DEFAULT_SERVER_URL instead of ""
        // when nothing has been saved.
        return getPreferences().getString(SERVER_URL, DEFAULT_SERVER_URL);
    }

    /** The sign-in SDK's sandbox identity service, when it is not at its own address (null until saved). */
    public void saveIdentitySandboxURL(String url) {
        putString(IDENTITY_SANDBOX_URL, url);
    }

    public String getIdentitySandboxURL() {
        // The default is null rather than "", so a caller can tell a URL that was never saved from
        // one that was.
        return getPreferences().getString(IDENTITY_SANDBOX_URL, null);
    }

    public void saveAppNeedUpdate(boolean needUpdate) {
        putBoolean(APP_NEED_UPDATE, needUpdate);
    }

    public boolean getAppNeedUpdate() {
        // This and the other boolean getters below all read false when their flag has never been
        // saved.
        return getPreferences().getBoolean(APP_NEED_UPDATE, false);
    }

    public void setIsDigital(boolean isDigital) {
        putBoolean(IS_DIGITAL, isDigital);
    }

    public boolean getDigital() {
        return getPreferences().getBoolean(IS_DIGITAL, false);
    }

    public void saveZakatFitrahAvailability(boolean available) {
        putBoolean(ZAKAT_FITRAH_AVAILABILITY, available);
    }

    public boolean getZakatFitrahAvailabilityPref() {
        return getPreferences().getBoolean(ZAKAT_FITRAH_AVAILABILITY, false);
    }

    public void saveMaintenanceStartDatePref(String startDate) {
        putString(MAINTENANCE_START_DATE, startDate);
    }

    public String getMaintenanceStartDatePref() {
        return getString(MAINTENANCE_START_DATE);
    }

    public void saveMaintenanceDialogPref(boolean shown) {
        putBoolean(MAINTENANCE_DIALOG, shown);
    }

    public boolean getMaintenanceDialogPref() {
        return getPreferences().getBoolean(MAINTENANCE_DIALOG, false);
    }

    public void saveServiceTypePref(String serviceType) {
        putString(SERVICE_TYPE, serviceType);
    }

    public String getServiceTypePref() {
        return getString(SERVICE_TYPE);
    }

    public void saveShowDialogOnce(boolean show) {
        putBoolean(SHOW_DIALOG_ONCE, show);
    }

    public boolean getShowDialogPref() {
        return getPreferences().getBoolean(SHOW_DIALOG_ONCE, false);
    }

    public void setIsRtxLaminated(boolean laminated) {
        putBoolean(RTX_LAMINATED, laminated);
    }

    public boolean getRtxLaminated() {
        return getPreferences().getBoolean(RTX_LAMINATED, false);
    }

    public void saveMyJpjId(String myJpjId) {
        putString(MY_JPJ_ID, myJpjId);
    }

    public void setWakafState(String state) {
        putString(WAKAF_STATE, state);
    }

    public String getWakafState() {
        return getString(WAKAF_STATE);
    }

    public boolean isBiometricEnabled() {
        return getPreferences().getBoolean(BIOMETRIC_ENABLED, false);
    }

    public void setBiometricEnabled(boolean enabled) {
        putBoolean(BIOMETRIC_ENABLED, enabled);
    }

    /** Ends the session on this device: the saved user, the cached profile and the order in progress. */
    public void processLogout() {
        // A single editor removes all six session keys in one apply, so no reader sees only part
        // of them removed.
        getPreferences().edit().remove(SESSION_ID).remove(USERNAME).remove(FULL_NAME).remove(EMAIL)
                .remove(CONTACT_NO).remove(IS_DIGITAL).apply();
        database.clearCache();
    }

    public void logOut() {
        // Delegates to processLogout and does nothing more.
        processLogout();
    }
}
