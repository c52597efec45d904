/*
 * Length-only password checks with inclusive bounds, counted with String.length(), so a character
 * outside the basic plane counts as two.
 */
package mf.myeg.com.eservicemobile.main.domain;

public class CheckPasswordValidity {

    private static final int LOGIN_MIN = 6;
    private static final int LOGIN_MAX = 64;

    /**
     * Registration and new passwords need 8 characters, while login and old passwords need 6, and
     * all allow up to 64. For example, a 7-character password passes LoginisValid and OldisValid
     * but fails RegistrationisValid and NewisValid.
     */
    private static final int REG_MIN = 8;
    private static final int REG_MAX = 64;

    private static final int OLD_MIN = 6;
    private static final int OLD_MAX = 64;

    private static final int NEW_MIN = 8;
    private static final int NEW_MAX = 64;


    public static boolean RegistrationisValid(final String password) {
        return password.length() >= REG_MIN && password.length() <= REG_MAX;
    }

    public static boolean LoginisValid(final String password) { return password.length() >= LOGIN_MIN && password.length() <= LOGIN_MAX; }

    public static boolean OldisValid(final String password) {
        return password.length() >= OLD_MIN && password.length() <= OLD_MAX;
    }

    public static boolean NewisValid(final String password) {
        return password.length() >= NEW_MIN && password.length() <= NEW_MAX;
    }

}
