/*
 * Gson request body asking for a change-of-email code, with username, old and new email and
 * requestFrom, set only by the constructor.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ChangeEmailCodeRequest {

    @SerializedName("username")
    private String username;
    /**
     * Both addresses go in the same body, so the receiver gets the old and new values together.
     */
    @SerializedName("oldEmail")
    private String oldEmail;
    @SerializedName("newEmail")
    private String newEmail;
    @SerializedName("requestFrom")
    private String requestFrom;

    public ChangeEmailCodeRequest(String username, String oldEmail, String newEmail, String requestFrom) {
        this.username = username;
        this.oldEmail = oldEmail;
        this.newEmail = newEmail;
        this.requestFrom = requestFrom;
    }
}
