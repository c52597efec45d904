/*
 * Holds three string tags, "normal", "transient" and "sticky", for notification kinds.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class NotificationType {
    public static final String NORMAL = "normal";
    public static final String TRANSIENT = "transient";
    public static final String STICKY = "sticky";
}
