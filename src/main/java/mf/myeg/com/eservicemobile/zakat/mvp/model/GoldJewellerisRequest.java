/*
 * Carries four string values for a request body built by Gson, each under the key in its
 * @SerializedName tag. The constructor sets them together, and the accessors read or replace one
 * at a time. Nothing is computed, so goldJewellery and goldPrice reach the JSON exactly as passed.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoldJewellerisRequest {

    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    @SerializedName("haulYear")
    @Expose
    private String haulYear;

    @SerializedName("goldJewellery")
    @Expose
    private String goldJewellery;

    @SerializedName("goldPrice")
    @Expose
    private String goldPrice;

    /**
     * Both goldJewellery and goldPrice are strings. A goldJewellery of "20" and a goldPrice of
     * "300.00" are therefore written to the JSON as quoted strings, not numbers.
     */
    public GoldJewellerisRequest(String agencyId, String haulYear, String goldJewellery, String goldPrice) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.goldJewellery = goldJewellery;
        this.goldPrice = goldPrice;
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

    public String getGoldJewellery() {
        return goldJewellery;
    }

    public void setGoldJewellery(String goldJewellery) {
        this.goldJewellery = goldJewellery;
    }

    public String getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(String goldPrice) {
        this.goldPrice = goldPrice;
    }
}
