/*
 * Wraps the single string status of a password reset, passed on as received with no mapping to a
 * boolean.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponse {

    @SerializedName("status")
    private String status;

    public ResetPasswordResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
