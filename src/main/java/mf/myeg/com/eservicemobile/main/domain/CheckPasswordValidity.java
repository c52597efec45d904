package mf.myeg.com.eservicemobile.main.domain;

public class CheckPasswordValidity {

    private static final int LOGIN_MIN = 6;
    private static final int LOGIN_MAX = 64;

    private static final int REG_MIN = 8;
    private static final int REG_MAX = 64;

    private static final int OLD_MIN = 6;
    private static final int OLD_MAX = 64;

    private static final int NEW_MIN = 8;
    private static final int NEW_MAX = 64;


    public static boolean RegistrationisValid(final String mIDNumber) {
        return mIDNumber.length() >= REG_MIN && mIDNumber.length() <= REG_MAX;
    }

    public static boolean LoginisValid(final String mIDNumber) { return mIDNumber.length() >= LOGIN_MIN && mIDNumber.length() <= LOGIN_MAX; }

    public static boolean OldisValid(final String mIDNumber) {
        return mIDNumber.length() >= OLD_MIN && mIDNumber.length() <= OLD_MAX;
    }

    public static boolean NewisValid(final String mIDNumber) {
        return mIDNumber.length() >= NEW_MIN && mIDNumber.length() <= NEW_MAX;
    }

}
