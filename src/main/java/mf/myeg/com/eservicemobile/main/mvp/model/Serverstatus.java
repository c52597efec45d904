/*
 * Read-only pair of service name and status text; with no constructor arguments or setters, both
 * values are set only by deserialization.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of one back-end service ("ok" when up).
 */
public class Serverstatus {

    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("status")
    private String status;

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }
}
