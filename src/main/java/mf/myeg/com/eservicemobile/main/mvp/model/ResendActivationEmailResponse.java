/*
 * Holds the email an activation mail went to and a boolean status; a missing "status" key reads as
 * false.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ResendActivationEmailResponse {

    @SerializedName("email")
    private String email;
    @SerializedName("status")
    private boolean status;

    public ResendActivationEmailResponse(String email, boolean status) {
        this.email = email;
        this.status = status;
    }
}
