/*
 * Gson model holding only a status string, read from the JSON key status and returned by
 * getStatus.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockRenewalRoadTaxResponse {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
