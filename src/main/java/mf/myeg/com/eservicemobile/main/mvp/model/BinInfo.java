package mf.myeg.com.eservicemobile.main.mvp.model;

/**
 * Answer of GET /api/bin-info/1.0/bin (BIN service); the app reads none of its fields.
 */
public class BinInfo {

    public static class BinInfoResponse {
    }
}
