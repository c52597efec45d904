/*
 * Static regex checks on ID, vehicle plate and number text; every method throws on a null
 * argument.
 */
package mf.myeg.com.eservicemobile.main.domain;

public class CheckIDValidity {

    public static boolean isValid(final String mIDNumber) {
        // Only letters, digits and / ( ) : - are allowed, with length at least 3: "A/1" passes,
        // "AB" fails.
        return mIDNumber.matches("[A-Za-z0-9/():-]+") && mIDNumber.length() >= 3;
    }

    public static boolean isNRICInvalid(final String mIDNumber) {
        return mIDNumber.matches(".*[:~`!@#$%^&\\\\*\\(\\)].*");
    }

    public static boolean isVehiclePlateInvalid(final String mIDNumber) {
        return mIDNumber.matches(".*[~'!@#%^&\\*\\(\\)].*");
    }

    public static boolean isROCInvalid(final String mIDNumber) {
        // The second pattern must match the whole string, so it is true when the text ends in two
        // or more whitespace characters, e.g. "AB  ".
        return mIDNumber.matches(".*[^A-Za-z0-9-/\\(\\):\\s].*") || mIDNumber.matches(".*[\\s]{2,}");
    }

    public static boolean isInvalidNumberStart(final String number) {
        // True when the first character is a digit: "1AB" is true, "A1" and "" are false.
        return number.matches("^([0-9].*)");
    }


}
