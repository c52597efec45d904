/*
 * Carries five string values that Gson serializes under the keys in their @SerializedName tags.
 * The constructor sets all five, and each setter replaces one. Gson reads the private fields by
 * reflection, so a value changed through a setter before serialization is the one that appears in
 * the JSON.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrossIncomeRequestPpz {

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
    @SerializedName("grossIncome")
    @Expose
    private String grossIncome;

    /**
     * No argument is checked or parsed. For example, a grossIncome of "5000" is written as the
     * quoted string "5000".
     */
    public GrossIncomeRequestPpz(String agencyId, String haulYear, String haulMonth, String nisab, String grossIncome) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.haulMonth = haulMonth;
        this.nisab = nisab;
        this.grossIncome = grossIncome;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setHaulYear(String haulYear) {
        this.haulYear = haulYear;
    }

    public void setHaulMonth(String haulMonth) {
        this.haulMonth = haulMonth;
    }

    public void setNisab(String nisab) {
        this.nisab = nisab;
    }

    public void setGrossIncome(String grossIncome) {
        this.grossIncome = grossIncome;
    }
}
