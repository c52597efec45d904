package mf.myeg.com.eservicemobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language the user chose ("English" or "Malay") and applies it to contexts.
 */
public class LocaleHelper {

    public static final String ENGLISH = "English";
    public static final String MALAY = "Malay";

    private static final String PREFS_NAME = "locale_helper";
    private static final String SELECTED_LANGUAGE = "selected_language";

    /**
     * Returns the context wrapped with the saved language, or with defaultLanguage when none is saved yet.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        return setLocale(context, getPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage));
    }

    public static String getLanguage(Context context) {
        return getPreferences(context).getString(SELECTED_LANGUAGE, ENGLISH);
    }

    public static boolean isEnglishLanguage(Context context) {
        return ENGLISH.equals(getLanguage(context));
    }

    /**
     * Saves the language and applies it to the application's resources (a screen's own resources
     * are shared with other screens); returns a context configured for it.
     */
    public static Context setLocale(Context context, String language) {
        getPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();

        Locale locale = new Locale(MALAY.equals(language) ? "ms" : "en");
        Locale.setDefault(locale);

        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
