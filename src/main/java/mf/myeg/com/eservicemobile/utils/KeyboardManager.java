/*
 * Maps the app's own keyboard codes to platform InputType flags and applies them to an EditText,
 * optionally with a maximum length. Codes fall into numeric, phone, uppercase identifier, person
 * name, password and numeric password groups. Any code without a case gets plain text.
 */
package mf.myeg.com.eservicemobile.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * Sets up input fields by the keyboard codes the screens pass (1 and 3 are also InputType's text and phone
 * classes, which some screens pass by name).
 */
public class KeyboardManager {

    public static final int TEXT = InputType.TYPE_CLASS_TEXT;          // 1
    public static final int ID_NUMBER = 2;                             // MyKad, army, police or company numbers
    public static final int PHONE = InputType.TYPE_CLASS_PHONE;        // 3
    public static final int POSTCODE = 5;
    public static final int VEHICLE_NUMBER = 8;
    public static final int NAME = 9;
    public static final int PASSWORD = 10;
    public static final int PASSPORT = 13;
    public static final int REFERENCE_NUMBER = 14;
    public static final int MYKAD_OR_PASSPORT = 15;
    public static final int SECURITY_CODE = 17;
    public static final int MYKAD = 20;

    /**
     * Identifier fields force capitals and turn off suggestions, so typed numbers and codes are
     * not autocorrected or lowercased.
     */
    private static final int UPPERCASE_CODE = InputType.TYPE_CLASS_TEXT
            | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;

    public static void setKeyboard(EditText editText, int keyboardType) {
        editText.setInputType(toInputType(keyboardType));
    }

    /**
     * setFilters replaces any filters already on the field, leaving only this length limit.
     */
    public static void setKeyboard(EditText editText, int keyboardType, int maxLength) {
        setKeyboard(editText, keyboardType);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Codes without a case, for example 4 or 99, fall to default and get plain text, the same as
     * TEXT.
     */
    private static int toInputType(int keyboardType) {
        switch (keyboardType) {
            case PHONE:
                return InputType.TYPE_CLASS_PHONE;
            case POSTCODE:
            case MYKAD:
                return InputType.TYPE_CLASS_NUMBER;
            case ID_NUMBER:
            case VEHICLE_NUMBER:
            case PASSPORT:
            case REFERENCE_NUMBER:
            case MYKAD_OR_PASSPORT:
                return UPPERCASE_CODE;
            case NAME:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
            case PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case SECURITY_CODE:
                // Digits-only keypad whose input is masked like a password.
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case TEXT:
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
