/*
 * Gson request body carrying a username, a purpose and a code, set only through the constructor.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class CodeActivationRequest {

    @SerializedName("username")
    private String username;
    /**
     * Unlike ChangeEmailCodeActivationRequest, this body has no requestFrom key.
     */
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("code")
    private String code;

    public CodeActivationRequest(String username, String purpose, String code) {
        this.username = username;
        this.purpose = purpose;
        this.code = code;
    }
}
