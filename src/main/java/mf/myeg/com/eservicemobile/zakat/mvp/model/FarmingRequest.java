/*
 * Carries three string values that Gson writes under the keys in their @SerializedName tags, with
 * @Expose keeping them when Gson writes only exposed fields. The public fields, the constructor
 * and the setters all assign the same storage. harvest and the other values are not parsed.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmingRequest {

    @SerializedName("agencyId")
    @Expose
    public String agencyId;

    @SerializedName("haulYear")
    @Expose
    public String haulYear;

    @SerializedName("harvest")
    @Expose
    public String harvest;

    public FarmingRequest(String agencyId, String haulYear, String harvest) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.harvest = harvest;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getHaulYear() {
        return haulYear;
    }

    public void setHaulYear(String haulYear) {
        this.haulYear = haulYear;
    }

    public String getHarvest() {
        return harvest;
    }

    public void setHarvest(String harvest) {
        this.harvest = harvest;
    }
}
