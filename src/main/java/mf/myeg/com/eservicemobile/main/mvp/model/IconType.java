/*
 * Groups the string keys of six icon categories as compile-time constants. The class holds no
 * state.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class IconType {

    public static final String ACCOUNT = "account";
    public static final String REMINDER = "reminder";
    public static final String NOTIFICATION = "notification";
    public static final String COLLECT = "collect";
    public static final String CRITICAL = "critical";
    public static final String DELIVERY = "delivery";

}
