package mf.myeg.com.eservicemobile.jpj.mvp.model;

/**
 * Static access to the protected id field, for callers in this package.
 */
public final class JPJDeliveryInfo_Helper {

    public static final long getId(JPJDeliveryInfo info) {
        return info.id;
    }

    public static final void setId(JPJDeliveryInfo info, long id) {
        info.id = id;
    }
}
