package mf.myeg.com.eservicemobile;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Entry point to the mobile services the app reports to. Analytics is an outside service that this
 * build does not connect to, so events go to the log.
 */
public class GmsHelper {

    private static final Services SERVICES = new Services();

    public static Services getServices(Context context) {
        return SERVICES;
    }

    public static class Services {

        public void logEvent(String name, Bundle params) {
            Timber.d("Analytics event %s %s", name, params);
        }
    }
}
