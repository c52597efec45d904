/*
 * Wraps a single password for a request body that Gson writes under the key password.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class PasswordCheckRequest {
    @SerializedName("password")
    String password;

    public PasswordCheckRequest(String password) {
        this.password = password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
