/*
 * isSuccess() returns the boolean read from the JSON key status, not from a key named isSuccess.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class SaveProfileResponse {
    @SerializedName("status")
    private boolean isSuccess;

    public SaveProfileResponse(boolean status) {
        this.isSuccess = status;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
