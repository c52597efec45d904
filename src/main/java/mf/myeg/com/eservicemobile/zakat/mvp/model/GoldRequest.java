/*
 * Holds seven string values that Gson writes as JSON under the keys in their @SerializedName tags,
 * with @Expose keeping each one when Gson writes only exposed fields. The four weight fields and
 * goldPrice are stored side by side, and the object only carries them; no total, product or
 * conversion is made here. The fields are public and also have accessors, which work on the same
 * storage.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoldRequest {

    @SerializedName("agencyId")
    @Expose
    public String agencyId;

    @SerializedName("haulYear")
    @Expose
    public String haulYear;

    @SerializedName("goldSylWeight")
    @Expose
    public String goldSylWeight;

    @SerializedName("goldAccWeight")
    @Expose
    public String goldAccWeight;

    @SerializedName("goldDecWeight")
    @Expose
    public String goldDecWeight;

    @SerializedName("goldPhyWeight")
    @Expose
    public String goldPhyWeight;

    @SerializedName("goldPrice")
    @Expose
    public String goldPrice;

    /**
     * The parameters are strings taken by position, and the four weights sit next to each other
     * with the same type. Swapping two of them compiles without error and sends each under the
     * other's key. With Gson's default settings, a null weight is left out of the JSON.
     */
    public GoldRequest(String agencyId, String haulYear, String goldSylWeight, String goldAccWeight, String goldDecWeight, String goldPhyWeight, String goldPrice) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.goldSylWeight = goldSylWeight;
        this.goldAccWeight = goldAccWeight;
        this.goldDecWeight = goldDecWeight;
        this.goldPhyWeight = goldPhyWeight;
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

    public String getGoldSylWeight() {
        return goldSylWeight;
    }

    public void setGoldSylWeight(String goldSylWeight) {
        this.goldSylWeight = goldSylWeight;
    }

    public String getGoldAccWeight() {
        return goldAccWeight;
    }

    public void setGoldAccWeight(String goldAccWeight) {
        this.goldAccWeight = goldAccWeight;
    }

    public String getGoldDecWeight() {
        return goldDecWeight;
    }

    public void setGoldDecWeight(String goldDecWeight) {
        this.goldDecWeight = goldDecWeight;
    }

    public String getGoldPhyWeight() {
        return goldPhyWeight;
    }

    public void setGoldPhyWeight(String goldPhyWeight) {
        this.goldPhyWeight = goldPhyWeight;
    }

    public String getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(String goldPrice) {
        this.goldPrice = goldPrice;
    }
}
