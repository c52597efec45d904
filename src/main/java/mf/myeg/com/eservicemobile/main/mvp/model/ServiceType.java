/*
 * Integer codes for popular services; the constants are listed alphabetically rather than by
 * value, yet together they use each number from 0 to 11 exactly once.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class ServiceType {

    public static final int POPULAR_AUTO_INSURANCE = 5;
    public static final int POPULAR_CONTRIBUTE_WAQF = 1;
    public static final int POPULAR_DBKL_ASSESSMENT = 10;
    public static final int POPULAR_DBKL_SUMMON = 9;
    public static final int POPULAR_DELIVERY_STATUS = 8;
    public static final int POPULAR_DRIVING_LICENSE = 6;
    public static final int POPULAR_JPJ_SUMMON = 4;
    /**
     * Holds the lowest code, 0; the highest, 11, belongs to POPULAR_ZAKAT.
     */
    public static final int POPULAR_PAY_ZAKAT_FITRA = 0;
    public static final int POPULAR_PAY_ZAKAT_FITRAH_OFFLINE = 7;
    public static final int POPULAR_PDRM_SUMMON = 3;
    public static final int POPULAR_RENEW_ROADTAX = 2;
    public static final int POPULAR_ZAKAT = 11;
}
