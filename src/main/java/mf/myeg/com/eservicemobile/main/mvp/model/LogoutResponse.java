/*
 * Holds the two boolean flags read from the JSON of a logout reply.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class LogoutResponse {

    /**
     * The key "username" is read as a boolean here, so Gson expects true or false under it.
     */
    @SerializedName("username")
    private boolean  username;
    /**
     * The key "status" fills this flag, which isSuccess returns.
     */
    @SerializedName("status")
    private boolean isSuccess;

    public LogoutResponse(boolean   username, boolean isSuccess) {
        this.username = username;
        this.isSuccess = isSuccess;
    }

    public boolean  isUsername() {
        return username;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public String toString() {
        return "LogoutResponse{" +
                "username=" + username +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
