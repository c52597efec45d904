/*
 * Gson request body for activating a change-of-email code, carrying username, purpose, code and
 * requestFrom; fields are set only by the constructor and have no getters.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ChangeEmailCodeActivationRequest {

    /**
     * Each SerializedName fixes the JSON key, so renaming a Java field does not change the request
     * sent.
     */
    @SerializedName("username")
    private String username;
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("code")
    private String code;
    @SerializedName("requestFrom")
    private String requestFrom;

    public ChangeEmailCodeActivationRequest(String username, String purpose, String code, String requestFrom) {
        this.username = username;
        this.purpose = purpose;
        this.code = code;
        this.requestFrom = requestFrom;
    }
}
