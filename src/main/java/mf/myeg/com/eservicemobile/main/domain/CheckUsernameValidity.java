/*
 * Static regex checks on usernames; a null argument throws.
 */
package mf.myeg.com.eservicemobile.main.domain;

public class CheckUsernameValidity {

    public static boolean isValid(final String mUsername) {
        return mUsername.matches("[A-Za-z0-9]+") && mUsername.length() >= 6;
    }

    public static boolean isValidForLogin(final String mUsername) {
        // Login also accepts underscore and caps the length at 60, where isValid has no maximum.
        return mUsername.matches("[A-Za-z0-9_]+") && mUsername.length() >= 6 && mUsername.length() <= 60;
    }

    public static boolean hasWhiteSpaceAndCharacters(final String username) {
        // True if any whitespace appears anywhere, including " " alone.
        return username.matches("^(.*\\s+.*)+$");
    }

    public static boolean hasOneWhiteSpace(final String username) {
        // True only for a single whitespace character and nothing else.
        return username.matches("[\\s]");
    }
}
