/*
 * Sends an agency id, a haul year and one total balance as a Gson request body. The balance is a
 * String passed through unchanged, so any formatting or validation must happen before construction
 * or before a call to setTotalBalance.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Savings1Request {

    @SerializedName("agencyId")
    @Expose
    private String agencyId;
    @SerializedName("haulYear")
    @Expose
    private String haulYear;
    @SerializedName("totalBalance")
    @Expose
    private String totalBalance;

    public Savings1Request(String agencyId, String haulYear, String totalBalance) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.totalBalance = totalBalance;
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

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
}
