/*
 * Request body for a zakat fitrah calculation, carrying the agency and the number of persons. Gson
 * writes both under their annotated keys.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZakatFitrahRequest {

    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    /**
     * The person count is a String, so the caller converts it and the receiver parses it.
     */
    @SerializedName("noOfPerson")
    @Expose
    private String noOfPerson;

    public ZakatFitrahRequest(String agencyId,String noOfPerson)
    {
        this.agencyId = agencyId;
        this.noOfPerson = noOfPerson;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getNoOfPerson() {
        return noOfPerson;
    }

    public void setNoOfPerson(String noOfPerson) {
        this.noOfPerson = noOfPerson;
    }
}
