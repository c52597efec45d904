/*
 * Bundles four string values for Gson to write under the keys in their @SerializedName tags. In
 * Java code the constructor is the only way to set them. Gson reads the private fields by
 * reflection, so no accessors are needed for the JSON output.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessWithoutAccount {

    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    @SerializedName("haulYear")
    @Expose
    private String haulYear;

    @SerializedName("yearlyTurnover")
    @Expose
    private String yearlyTurnover;

    @SerializedName("yearlyExpense")
    @Expose
    private String yearlyExpense;

    public BusinessWithoutAccount(String agencyId, String haulYear, String yearlyTurnover, String yearlyExpense) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.yearlyTurnover = yearlyTurnover;
        this.yearlyExpense = yearlyExpense;
    }
}
