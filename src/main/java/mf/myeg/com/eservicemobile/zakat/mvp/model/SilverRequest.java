/*
 * Request body for a silver zakat calculation, pairing a silver holding with its market price
 * under an agency and haul year. Gson writes each public field as a String under its annotated
 * key.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SilverRequest {
    @SerializedName("agencyId")
    @Expose
    public String agencyId;

    @SerializedName("haulYear")
    @Expose
    public String haulYear;

    /**
     * Holds the caller's silver figure as a String, exactly as given, with no unit or format
     * applied in this class.
     */
    @SerializedName("silver")
    @Expose
    public String silver;

    @SerializedName("marketPrice")
    @Expose
    public String marketPrice;

    /**
     * The fields are public and have setters, so the values given here can still be changed before
     * serialization.
     */
    public SilverRequest(String agencyId, String haulYear,String silver,String marketPrice)
    {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.silver = silver;
        this.marketPrice = marketPrice;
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

    public String getSilver() {
        return silver;
    }

    public void setSilver(String silver) {
        this.silver = silver;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }
}
