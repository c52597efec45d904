/*
 * Maps stored profile values for gender and marital status to an English or Malay label. The app's
 * current language, read through LocaleHelper on each call, picks which one. Both public getters
 * share one lookup in a static table.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Labels for the profile's stored gender and marital status values ("MALE", "SINGLE", ...) in the
 * app's language. Unknown or empty values give "".
 */
public class TranslateHelperAPI {

    /**
     * Each array holds the English label at index 0 and the Malay label at index 1.
     */
    private static final Map<String, String[]> LABELS = new HashMap<>();

    static {
        // value -> {English, Malay}
        LABELS.put("MALE", new String[]{"Male", "Lelaki"});
        LABELS.put("FEMALE", new String[]{"Female", "Perempuan"});
        LABELS.put("SINGLE", new String[]{"Single", "Bujang"});
        LABELS.put("MARRIED", new String[]{"Married", "Berkahwin"});
        LABELS.put("DIVORCED", new String[]{"Divorced", "Bercerai"});
        LABELS.put("WIDOWED", new String[]{"Widowed", "Balu"});
    }

    private final Context context;

    public TranslateHelperAPI(Context context) {
        this.context = context;
    }

    public String getMaritalTranslated(String maritalStatus) {
        return translate(maritalStatus);
    }

    public String getGenderTranslated(String gender) {
        return translate(gender);
    }

    private String translate(String value) {
        // The key is upper-cased, so "male" and "Male" both match "MALE". A null value skips the
        // lookup and yields "".
        String[] labels = value == null ? null : LABELS.get(value.toUpperCase());
        if (labels == null) {
            return "";
        }
        // Any language other than English gets the Malay label.
        return LocaleHelper.isEnglishLanguage(context) ? labels[0] : labels[1];
    }
}
