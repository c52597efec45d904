/*
 * Holds two flags from a status response; the fields are boxed Boolean, so either getter can
 * return null.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemStatusResponse {

    /**
     * The JSON key versionNumber fills isValid, which getValid and setValid use, so the Java name
     * differs from the name on the wire.
     */
    @SerializedName("versionNumber")
    @Expose
    private Boolean isValid;
    @SerializedName("zakatFitrah")
    @Expose
    private Boolean hasZakat;

    public SystemStatusResponse(Boolean versionNumber, Boolean hasZakat) {
        this.isValid = versionNumber;
        this.hasZakat = hasZakat;
    }

    public Boolean getValid() {
        return isValid;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    public Boolean getHasZakat() {
        return hasZakat;
    }

    public void setHasZakat(Boolean hasZakat) {
        this.hasZakat = hasZakat;
    }

}
