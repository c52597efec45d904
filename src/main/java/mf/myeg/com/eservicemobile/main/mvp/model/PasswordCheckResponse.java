/*
 * Holds a username and a boolean status from a password check; with no getters, both are reachable
 * only through serialization.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class PasswordCheckResponse {

    @SerializedName("username")
    private String username;
    @SerializedName("status")
    private boolean status;

    public PasswordCheckResponse(String username, boolean status) {
        this.username = username;
        this.status = status;
    }
}
