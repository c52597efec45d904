/*
 * Carries the answer of a OneMID code activation: username, nric, a success flag and a message.
 * Only the flag is exposed.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class OneMIDCodeActivationResponse {

    @SerializedName("username")
    private String username;
    @SerializedName("nric")
    private String nric;
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public OneMIDCodeActivationResponse(String username, String nric, boolean status, String message) {
        this.username = username;
        this.nric = nric;
        this.status = status;
        this.message = message;
    }

    /**
     * Primitive boolean, so an answer that lacks "status" reads as false.
     */
    public boolean getStatus() {
        return status;
    }
}
