package mf.myeg.com.eservicemobile.jpj.mvp.model;

/**
 * Static access to the protected id field, for callers in this package.
 */
public final class JPJOwnerInfo_Helper {

    public static final long getId(JPJOwnerInfo info) {
        return info.id;
    }

    public static final void setId(JPJOwnerInfo info, long id) {
        info.id = id;
    }
}
