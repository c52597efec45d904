/*
 * Request body with only the ID number and purpose, serialized by Gson under the keys nric and
 * purpose.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneMIDCodeResendRequest {

    @SerializedName("nric")
    @Expose
    private String nric;
    @SerializedName("purpose")
    @Expose
    private String purpose;

    public OneMIDCodeResendRequest(String nric, String purpose) {
        this.nric = nric;
        this.purpose = purpose;
    }

    public String getNric() {
        return nric;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

}
