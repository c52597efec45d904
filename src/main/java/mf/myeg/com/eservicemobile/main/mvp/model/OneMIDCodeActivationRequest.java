/*
 * Request body carrying an ID number, a code and a purpose, with Gson mapping each field to the
 * JSON key of the same name.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneMIDCodeActivationRequest {

    @SerializedName("nric")
    @Expose
    private String nric;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("purpose")
    @Expose
    private String purpose;

    /**
     * Parameters come as nric, purpose, code, which differs from the field order; swapping the
     * last two still compiles and sends the code as the purpose.
     */
    public OneMIDCodeActivationRequest(String nric, String purpose, String code) {
        this.nric = nric;
        this.code = code;
        this.purpose = purpose;
    }

    public String getNric() {
        return nric;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

}
