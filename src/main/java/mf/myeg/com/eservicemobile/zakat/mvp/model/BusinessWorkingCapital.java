/*
 * Holds seven string values that Gson writes as JSON under the keys named in each @SerializedName
 * tag. @Expose keeps every field when Gson is limited to exposed fields. The constructor sets all
 * values together, and each getter and setter pair reads or overwrites one value with no checks.
 * currentAsset and currentLiability are carried side by side, and no difference or total of them
 * is computed here.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * calculation for modal bussiness item
 */

public class BusinessWorkingCapital {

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

    @SerializedName("currentAsset")
    @Expose
    private String currentAsset;

    @SerializedName("currentLiability")
    @Expose
    private String currentLiability;

    @SerializedName("percentage")
    @Expose
    private String percentage;

    /**
     * Takes seven strings by position and stores them unchanged. For example, a percentage of
     * "2.5" is serialized as the quoted string "2.5", not as a number, because the field type is
     * String.
     */
    public BusinessWorkingCapital(String agencyId, String haulYear, String haulMonth,
                                 String nisab, String currentAsset, String currentLiability,
                                 String percentage) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.haulMonth = haulMonth;
        this.nisab = nisab;
        this.currentAsset = currentAsset;
        this.currentLiability = currentLiability;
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

    public String getCurrentAsset() {
        return currentAsset;
    }

    public void setCurrentAsset(String value) {
        this.currentAsset = value;
    }

    public String getCurrentLiability() {
        return currentLiability;
    }

    public void setCurrentLiability(String value) {
        this.currentLiability = value;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String value) {
        this.percentage = value;
    }
}
