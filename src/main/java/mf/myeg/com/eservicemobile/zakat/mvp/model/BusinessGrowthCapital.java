/*
 * Holds the nine text values that Gson turns into JSON. Each field is tagged with the key it is
 * written under and with @Expose, so it is kept even when Gson is set to skip fields without that
 * tag. The constructor fills every field at once, and each getter or setter reads or replaces one
 * value. Nothing is parsed, checked or derived here. Amounts and percentages travel as strings, so
 * a value such as "1500.50" appears in the JSON quoted, exactly as given.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * calculation for modal growth item
 */

public class BusinessGrowthCapital {

    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    @SerializedName("haulYear")
    @Expose
    private String haulYear;

    @SerializedName("haulMonth")
    @Expose
    private String haulMonth;

    @SerializedName("nisab")
    @Expose
    private String nisab;

    @SerializedName("ownersEquity")
    @Expose
    private String ownersEquity;

    @SerializedName("longTermLiability")
    @Expose
    private String longTermLiability;

    @SerializedName("fixedAsset")
    @Expose
    private String fixedAsset;

    /**
     * The serialized key comes from the annotation, not the field name. The Java field can be
     * renamed freely, but the key text must still match what the receiving side expects.
     */
    @SerializedName("hafFixedAsset")
    @Expose
    private String hafFixedAsset;

    @SerializedName("percentage")
    @Expose
    private String percentage;

    /**
     * Arguments are stored in the order given, with no null or format checks. All nine parameters
     * are strings, so swapping two positional arguments compiles without error and sends the
     * values under the wrong keys.
     */
    public BusinessGrowthCapital(String agencyId, String haulYear, String haulMonth,
                                 String nisab, String ownersEquity, String longTermLiability,
                                 String fixedAsset, String hafFixedAsset,
                                 String percentage) {

        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.haulMonth = haulMonth;
        this.nisab = nisab;
        this.ownersEquity = ownersEquity;
        this.longTermLiability = longTermLiability;
        this.fixedAsset = fixedAsset;
        this.hafFixedAsset = hafFixedAsset;
        this.percentage = percentage;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String value) {
        this.agencyId = value;
    }

    public String getHaulYear() {
        return haulYear;
    }

    public void setHaulYear(String value) {
        this.haulYear = value;
    }

    public String getHaulMonth() {
        return haulMonth;
    }

    public void setHaulMonth(String value) {
        this.haulMonth = value;
    }

    public String getNisab() {
        return nisab;
    }

    public void setNisab(String value) {
        this.nisab = value;
    }

    public String getOwnersEquity() {
        return ownersEquity;
    }

    public void setOwnersEquity(String value) {
        this.ownersEquity = value;
    }

    public String getLongTermLiability() {
        return longTermLiability;
    }

    public void setLongTermLiability(String value) {
        this.longTermLiability = value;
    }

    public String getFixedAsset() {
        return fixedAsset;
    }

    public void setFixedAsset(String value) {
        this.fixedAsset = value;
    }

    public String getHafFixedAsset() {
        return hafFixedAsset;
    }

    public void setHafFixedAsset(String value) {
        this.hafFixedAsset = value;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String value) {
        this.percentage = value;
    }
}
