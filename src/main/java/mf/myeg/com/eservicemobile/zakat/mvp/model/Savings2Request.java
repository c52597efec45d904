/*
 * Request body for a savings zakat calculation. It is built through the constructor and turned
 * into JSON by Gson, which writes each field under its @SerializedName key. Every value, the
 * amounts included, is held as a String, so number parsing happens wherever the JSON is read.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Savings2Request {
    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    @SerializedName("haulYear")
    @Expose
    private String haulYear;

    @SerializedName("interest")
    @Expose
    private String interest;

    @SerializedName("totalBalance")
    @Expose
    private String totalBalance;

    /**
     * Arguments are stored without checks. A null one becomes a field that Gson omits by default,
     * unless serializeNulls is enabled.
     */
    public Savings2Request(String agencyId,String haulYear,String interest,String totalBalance)
    {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.interest = interest;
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

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
}
