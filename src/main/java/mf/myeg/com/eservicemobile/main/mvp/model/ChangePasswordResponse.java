/*
 * Gson response holding a username and a text status; only the status has a getter.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {

    @SerializedName("username")
    private String username;
    /**
     * Status is a String here, unlike the boolean status in CodeActivationResponse.
     */
    @SerializedName("status")
    private String status;

    public ChangePasswordResponse(String username, String status) {
        this.username = username;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
