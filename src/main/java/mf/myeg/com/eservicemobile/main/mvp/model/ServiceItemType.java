/*
 * Two string tags, "popular" and "jpj_road", for service items.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class ServiceItemType {
    public static final String POPULAR = "popular";
    public static final String JPJ_ROAD = "jpj_road";
}
