package mf.myeg.com.eservicemobile.main.mvp.model;

/**
 * Answer of GET /api/bin-lookup/1.0/bin/{bin} (BIN service); the app reads none of its fields.
 */
public class BinLookup {

    public static class BinLookupResponse {
    }
}
