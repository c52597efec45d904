/*
 * Wraps the single string status of a username reset, passed on as received with no mapping to a
 * boolean.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ResetUsernameResponse {

    @SerializedName("status")
    private String status;

    public ResetUsernameResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
