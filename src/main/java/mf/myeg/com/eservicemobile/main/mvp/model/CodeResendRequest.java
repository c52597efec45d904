/*
 * Gson request body asking for a code to be sent again, with username, purpose and requestFrom set
 * only by the constructor.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class CodeResendRequest {

    /**
     * With no code key, only the user, the purpose and the request source go into the JSON.
     */
    @SerializedName("username")
    private String username;
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("requestFrom")
    private String requestFrom;

    public CodeResendRequest(String username, String purpose, String requestFrom) {
        this.username = username;
        this.purpose = purpose;
        this.requestFrom = requestFrom;
    }
}
