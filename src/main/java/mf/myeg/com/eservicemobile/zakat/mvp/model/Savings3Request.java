/*
 * Request body for a savings zakat calculation that carries three separate balances instead of one
 * total, sent as JSON by Gson under the keys named in @SerializedName. All values are Strings, so
 * the caller formats the amounts and the receiver parses them.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Savings3Request {
    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    @SerializedName("haulYear")
    @Expose
    private String haulYear;

    /**
     * Each of the three balances is serialized on its own under its key, balance1 to balance3, and
     * nothing here enforces any relation between them.
     */
    @SerializedName("balance1")
    @Expose
    private String balance1;

    @SerializedName("balance2")
    @Expose
    private String balance2;

    @SerializedName("balance3")
    @Expose
    private String balance3;

    /**
     * Argument order matters: the last three Strings map by position to balance1, balance2 and
     * balance3.
     */
    public Savings3Request(String agencyId,String haulYear,String balance1,String balance2,String balance3)
    {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.balance1 = balance1;
        this.balance2 = balance2;
        this.balance3 = balance3;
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

    public String getBalance1() {
        return balance1;
    }

    public void setBalance1(String balance1) {
        this.balance1 = balance1;
    }

    public String getBalance2() {
        return balance2;
    }

    public void setBalance2(String balance2) { this.balance2 = balance2; }

    public String getBalance3() {
        return balance3;
    }

    public void setBalance3(String balance3) {
        this.balance3 = balance3;
    }
}
