/*
 * Gson response holding a username and a boolean status; only the status has a getter.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class CodeActivationResponse {

    @SerializedName("username")
    private String username;
    /**
     * A primitive boolean, so a missing or null key in the JSON leaves it false rather than null.
     */
    @SerializedName("status")
    private boolean status;

    public CodeActivationResponse(String username, boolean status) {
        this.username = username;
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
