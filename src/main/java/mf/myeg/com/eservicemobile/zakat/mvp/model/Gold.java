/*
 * Holds three string values that Gson writes as JSON under their annotated keys. In Java code only
 * the constructor assigns them, and Gson reads the private fields by reflection.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gold {
    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    @SerializedName("haulYear")
    @Expose
    private String haulYear;

    @SerializedName("weight")
    @Expose
    private String weight;

    public Gold(String agencyId, String haulYear, String weight) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.weight = weight;
    }
}
