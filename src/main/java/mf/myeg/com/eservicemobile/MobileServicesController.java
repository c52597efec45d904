/*
 * Reads feature flags and content strings from Firebase Remote Config and hands them to a screen
 * callback. The constructor stores the context and callback, sets the fetch interval, then starts
 * fetch. Its completion listener copies each remote value into a public field through its setter
 * and derives the update-required flag from the minVersion number. It then builds a map keyed by
 * the remote key names and reports to the view. The fields are written only inside that listener,
 * so they hold Java defaults until it first runs, and the context passed in must be an Activity
 * because the listener is registered against it.
 */
package mf.myeg.com.eservicemobile;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;

import timber.log.Timber;

public class MobileServicesController {

    /**
     * Process-wide Remote Config singleton; every value read in fetch comes from its active set,
     * so a failed fetch still yields the last activated values or the library defaults.
     */
    final FirebaseRemoteConfig          remoteConfig;
    /**
     * Must be an Activity: fetch casts it to register the completion listener, and LocaleHelper
     * uses it to choose between the _en and _my texts.
     */
    public final Context ctx;
    /**
     * Receives, in order, onAppNeedUpdate, onZakatEnable and onResult after each completed fetch.
     */
    private IMobileServicesAction       view;

    /**
     * Remote Config key names; most also serve as keys of the map sent to onResult, so renaming
     * one changes both what is read and what the view looks up.
     */
    private static final String IS_ZAKAT_ENABLE     = "isZakatEnable";
    private static final String IS_HOLIDAY_SEASON   = "isHolidaySeason";
    private static final String SHOW_DELIVERY_POPUP = "showDeliveryPopup";
    private static final String POPUP_CONTENT       = "popupContent";
    private static final String MIN_VERSION         = "minVersion";
    private static final String IS_INFO_ENABLE      = "is_info_enable";
    private static final String INFO_CONTENT_EN     = "info_content_en";
    private static final String INFO_CONTENT_MY     = "info_content_my";
    private static final String IS_SELF_COLLECT_ENABLE  = "isSelfCollectEnable";
    private static final String TEMP_NOTIFICATION       = "temp_notification";
    /**
     * Language pairs are built by suffixing a base key; the base key itself is only used as the
     * map key for whichever language fetch picks.
     */
    private static final String TEMP_NOTIFICATION_EN    = TEMP_NOTIFICATION + "_en";
    private static final String TEMP_NOTIFICATION_MY    = TEMP_NOTIFICATION + "_my";
    private static final String POPUP_CONTENT_MY        = POPUP_CONTENT + "_my";
    private static final String SHOW_SERVICE_POPUP      = "showServicePopup";
    private static final String SERVICE_POPUP           = "service_popup";
    private static final String SERVICE_POPUP_EN        = SERVICE_POPUP + "_en";
    private static final String SERVICE_POPUP_MY        = SERVICE_POPUP + "_my";
    /**
     * Used as the map key for the value read from the isRoadTaxOutOfStock key below, so the view
     * sees the out-of-stock flag under this name.
     */
    private static final String SHOW_ROADTAX_AVAILABILITY = "showRoadTaxAvailability";
    private static final String ROADTAX_AVAILABILITY      = "isRoadTaxOutOfStock";
    private static final String WAKAF_AVAILABILITY        = "isWakafEnable";
    private static final String SHOW_CDL_DISCOUNT_AVAILABILITY = "showCdlDiscountAvailability";
    private static final String CDL_DISCOUNT_AVAILABILITY      = "isCDLDiscountTagShow";
    private static final String INSURANCE_URL_CAR          = "insurance_url_car";
    private static final String INSURANCE_URL_MOTOR        = "insurance_url_motor";
    /**
     * Same key text as WAKAF_AVAILABILITY: that one names the value read, this one names the map
     * entry.
     */
    private static final String IS_WAKAF_ENABLE             = "isWakafEnable";

    // Keys used by the development configuration
    private static final String DEV_CDL_DISCOUNT_AVAILABILITY = "DEV_isCDLDiscountTagShow";
    private static final String DEV_INSURANCE_URL_CAR         = "DEV_insurance_url_car";
    private static final String DEV_INSURANCE_URL_MOTOR       = "DEV_insurance_url_motor";
    private static final String DEV_IS_HOLIDAY_SEASON         = "DEV_isHolidaySeason";
    private static final String DEV_IS_SELF_COLLECT_ENABLE    = "DEV_isSelfCollectEnable";
    private static final String DEV_IS_ZAKAT_ENABLE           = "DEV_isZakatEnable";
    private static final String DEV_MIN_VERSION               = "DEV_minVersion";
    private static final String DEV_ROADTAX_AVAILABILITY      = "DEV_isRoadtaxOutOfStock";
    private static final String DEV_SERVICE_POPUP             = "DEV_service_popup";
    private static final String DEV_SERVICE_POPUP_EN          = "DEV_service_popup_en";
    private static final String DEV_SERVICE_POPUP_MY          = "DEV_service_popup_my";
    private static final String DEV_SHOW_SERVICE_POPUP        = "DEV_showServicePopup";
    private static final String DEV_TEMP_NOTIFICATION_EN      = "DEV_temp_notification_en";
    private static final String DEV_TEMP_NOTIFICATION_MY      = "DEV_temp_notification_my";
    private static final String DEV_WAKAF_AVAILABILITY        = "DEV_isWakafEnable";


    public boolean isZakatEnable() {
        return isZakatEnable;
    }

    public boolean isHolidaySeason() {
        return isHolidaySeason;
    }

    public boolean isShowDeliveryPopup() {
        return showDeliveryPopup;
    }

    public String getPopupContent() {
        return popupContent;
    }

    /**
     * True when the remote minVersion exceeds this build's code: a minVersion of 640 gives 635 <
     * 640, true; 635, or an absent key for which getLong yields 0, gives false.
     */
    public boolean isAppNeedUpdate() {
        return isAppNeedUpdate;
    }

    public String getInfoContentEn() {
        return infoContentEn;
    }

    public String getInfoContentMy() {
        return infoContentMy;
    }

    public boolean isInfoEnable() {
        return isInfoEnable;
    }

    public void setZakatEnable(boolean ZakatEnable) {
        isZakatEnable = ZakatEnable;
    }

    public void setAppNeedUpdate(boolean appNeedUpdate) {
        isAppNeedUpdate = appNeedUpdate;
    }

    public void setHolidaySeason(boolean holidaySeason) {
        isHolidaySeason = holidaySeason;
    }

    public void setShowDeliveryPopup(boolean showDeliveryPopup) {
        this.showDeliveryPopup = showDeliveryPopup;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setInfoContentEn(String infoContentEn) {
        this.infoContentEn = infoContentEn;
    }

    public void setInfoContentMy(String infoContentMy) {
        this.infoContentMy = infoContentMy;
    }

    public void setInfoEnable(boolean infoEnable) {
        isInfoEnable = infoEnable;
    }

    public String getPopupContentMy() {
        return popupContentMy;
    }

    public void setPopupContentMy(String popupContentMy) {
        this.popupContentMy = popupContentMy;
    }

    public boolean isSelfCollectEnable() {
        return isSelfCollectEnable;
    }

    public void setSelfCollectEnable(boolean selfCollectEnable) {
        isSelfCollectEnable = selfCollectEnable;
    }

    public String getTempNotificationEn() {
        return tempNotificationEn;
    }

    public void setTempNotificationEn(String tempNotificationEn) {
        this.tempNotificationEn = tempNotificationEn;
    }

    public String getTempNotificationMy() {
        return tempNotificationMy;
    }

    public void setTempNotificationMy(String tempNotificationMy) {
        this.tempNotificationMy = tempNotificationMy;
    }

    public boolean isShowServicePopup() {
        return showServicePopup;
    }

    public void setShowServicePopup(boolean showServicePopup) {
        this.showServicePopup = showServicePopup;
    }

    public String getServicePopupEn() {
        return servicePopupEn;
    }

    public void setServicePopupEn(String servicePopupEn) {
        this.servicePopupEn = servicePopupEn;
    }

    public String getServicePopupMy() {
        return servicePopupMy;
    }

    public void setServicePopupMy(String servicePopupMy) {
        this.servicePopupMy = servicePopupMy;
    }

    public boolean isRoadTaxOutOfStock() { return isRoadTaxOutOfStock; }

    public void setRoadTaxOutOfStock(boolean roadTaxOutOfStock) { isRoadTaxOutOfStock = roadTaxOutOfStock; }

    public boolean isWakafEnable() {
        return isWakafEnable;
    }

    public void setWakafEnable(boolean wakafEnable) {
        isWakafEnable = wakafEnable;
    }

    public boolean isCdlDiscountEnable() { return isCdlDiscountEnable; }

    public void setCdlDiscountEnable(boolean cdlDiscountEnable) { isCdlDiscountEnable = cdlDiscountEnable; }

    public String getInsuranceUrlCar() {
        return insuranceUrlCar;
    }

    public void setInsuranceUrlCar(String insuranceUrlCar) {
        this.insuranceUrlCar = insuranceUrlCar;
    }

    public String getInsuranceUrlMotor() {
        return insuranceUrlMotor;
    }

    public void setInsuranceUrlMotor(String insuranceUrlMotor) {
        this.insuranceUrlMotor = insuranceUrlMotor;
    }

    /**
     * State shared between fetch and the accessors, reachable both directly and through getters
     * and setters. Until the first fetch completes, every flag is false and every string null.
     */
    public boolean isZakatEnable;
    public boolean isHolidaySeason;
    public boolean isAppNeedUpdate;
    public boolean showDeliveryPopup;
    public boolean isInfoEnable;
    public boolean isSelfCollectEnable;
    public boolean showServicePopup;
    public boolean isRoadTaxOutOfStock;
    public boolean isWakafEnable;
    public boolean isCdlDiscountEnable;
    public String popupContent;
    public String popupContentMy;
    public String infoContentEn;
    public String infoContentMy;
    public String tempNotificationEn;
    public String tempNotificationMy;
    public String servicePopupEn;
    public String servicePopupMy;
    public String insuranceUrlCar;
    public String insuranceUrlMotor;

    /**
     * Calls fetch immediately, so the view may be called back soon after construction, on the main
     * thread once the task finishes.
     */
    public MobileServicesController(Context ctx, IMobileServicesAction view) {

        this.view = view;

        Timber.d("Config %s", "release");

        this.ctx = ctx;
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote Config keeps fetched values for at least 720 seconds (12 minutes); a fetch inside
        // that window returns cached values instead of contacting the server.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(720)
                .build());

        fetch();

        Timber.d("GMS initialized");

    }

    private void fetch() {
        // fetchAndActivate downloads and makes the values active in one step; tying the listener
        // to the Activity detaches it when that Activity stops, so a fetch finishing after then
        // sends no callbacks.
        remoteConfig.fetchAndActivate().addOnCompleteListener((Activity) ctx, task -> {
            // Only the log depends on success; the values below are read whether or not the fetch
            // succeeded.
            if (task.isSuccessful()) {

                // True when newly fetched values were activated, false when the active set was
                // already current.
                boolean updated = task.getResult();
                Timber.d("Firebase Config params updated: %s", updated);

            }


            Timber.d("Firebase zakat = %s", remoteConfig.getBoolean(IS_ZAKAT_ENABLE));

            // Each value is copied through its setter so the fields and getters hold the same
            // snapshot that the map and the callbacks report.
            setZakatEnable(remoteConfig.getBoolean(IS_ZAKAT_ENABLE));
            setHolidaySeason(remoteConfig.getBoolean(IS_HOLIDAY_SEASON));
            // 635 is the version code of this build
            setAppNeedUpdate(635 < remoteConfig.getLong(MIN_VERSION));
            setSelfCollectEnable(remoteConfig.getBoolean(IS_SELF_COLLECT_ENABLE));
            setTempNotificationEn(remoteConfig.getString(TEMP_NOTIFICATION_EN));
            setTempNotificationMy(remoteConfig.getString(TEMP_NOTIFICATION_MY));
            setShowServicePopup(remoteConfig.getBoolean(SHOW_SERVICE_POPUP));
            setServicePopupEn(remoteConfig.getString(SERVICE_POPUP_EN));
            setServicePopupMy(remoteConfig.getString(SERVICE_POPUP_MY));
            setRoadTaxOutOfStock(remoteConfig.getBoolean(ROADTAX_AVAILABILITY));
            setWakafEnable(remoteConfig.getBoolean(WAKAF_AVAILABILITY));
            setCdlDiscountEnable(remoteConfig.getBoolean(CDL_DISCOUNT_AVAILABILITY));
            setInsuranceUrlCar(remoteConfig.getString(INSURANCE_URL_CAR));
            setInsuranceUrlMotor(remoteConfig.getString(INSURANCE_URL_MOTOR));

            Timber.e("self collect firebase = %s", isSelfCollectEnable());

            setShowDeliveryPopup(remoteConfig.getBoolean(SHOW_DELIVERY_POPUP));
            setPopupContent(remoteConfig.getString(POPUP_CONTENT));
            setInfoEnable(remoteConfig.getBoolean(IS_INFO_ENABLE));
            setInfoContentEn(remoteConfig.getString(INFO_CONTENT_EN));
            setInfoContentMy(remoteConfig.getString(INFO_CONTENT_MY));

            setPopupContentMy(remoteConfig.getString(POPUP_CONTENT_MY));

            // Map for onResult: keys are the Remote Config key names, values are boxed Booleans or
            // Strings, and the per-language temp notification and service popup texts are
            // collapsed into single entries.
            HashMap<String, Object> param = new HashMap<>();
            param.put(IS_ZAKAT_ENABLE, isZakatEnable());
            param.put(IS_HOLIDAY_SEASON, isHolidaySeason());
            param.put(SHOW_DELIVERY_POPUP, isShowDeliveryPopup());
            param.put(POPUP_CONTENT, getPopupContent());
            param.put(POPUP_CONTENT_MY, getPopupContentMy());
            param.put(IS_INFO_ENABLE, isInfoEnable());
            param.put(INFO_CONTENT_EN, getInfoContentEn());
            param.put(INFO_CONTENT_MY, getInfoContentMy());
            param.put(IS_SELF_COLLECT_ENABLE, isSelfCollectEnable());
            param.put(SHOW_SERVICE_POPUP, isShowServicePopup());

            // Only the text matching the app locale is sent, under the base key: an English locale
            // sends temp_notification filled from temp_notification_en, any other locale from
            // temp_notification_my. The popup and info texts above are sent in both languages.
            if (LocaleHelper.isEnglishLanguage(ctx)) {
                param.put(TEMP_NOTIFICATION, getTempNotificationEn());
                param.put(SERVICE_POPUP, getServicePopupEn());
            } else {
                param.put(TEMP_NOTIFICATION, getTempNotificationMy());
                param.put(SERVICE_POPUP, getServicePopupMy());
            }

            // The road-tax flag travels under showRoadTaxAvailability and the CDL flag under
            // showCdlDiscountAvailability, not under the keys they were read from.
            param.put(SHOW_ROADTAX_AVAILABILITY, isRoadTaxOutOfStock());
            param.put(IS_WAKAF_ENABLE, isWakafEnable());
            param.put(SHOW_CDL_DISCOUNT_AVAILABILITY, isCdlDiscountEnable());
            param.put(INSURANCE_URL_CAR, getInsuranceUrlCar());
            param.put(INSURANCE_URL_MOTOR, getInsuranceUrlMotor());


            // The update check is reported first, then zakat, then the full map; the map also
            // carries the zakat flag, so a view may rely on either.
            view.onAppNeedUpdate(isAppNeedUpdate());
            view.onZakatEnable(isZakatEnable());
            view.onResult(param);

        });
    }

}
