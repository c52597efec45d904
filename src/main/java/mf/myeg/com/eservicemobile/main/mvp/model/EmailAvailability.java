/*
 * Carries one email address and an availability flag, both read from JSON.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class EmailAvailability {

    @SerializedName("email")
    private String email;

    /**
     * The JSON key "status" fills this flag, which isAvailable returns.
     */
    @SerializedName("status")
    private boolean isAvailable;

    public EmailAvailability(String email, boolean isAvailable) {
        this.email = email;
        this.isAvailable = isAvailable;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "EmailAvailability{" +
                "email='" + email + '\'' +
                ", isAvailable=" + isAvailable +
                '}';
    }
}
