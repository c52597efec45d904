/*
 * Carries eight string values for a business request body. Gson maps each one to the JSON key in
 * its @SerializedName tag, and @Expose keeps it when Gson writes only exposed fields. The
 * constructor sets the values together, and plain accessors read or replace them one at a time.
 * Nothing is parsed, validated or computed here.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessRequest {
    @SerializedName("agencyId")
    @Expose
    private String agencyId;
    @SerializedName("haulYear")
    @Expose
    private String haulYear;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("credit")
    @Expose
    private String credit;
    /**
     * The key is written exactly as "stok" in the JSON, so that spelling must stay in the
     * annotation even if the field is renamed.
     */
    @SerializedName("stok")
    @Expose
    private String stok;
    @SerializedName("debit")
    @Expose
    private String debit;
    @SerializedName("longTermLiability")
    @Expose
    private String longTermLiability;
    @SerializedName("tax")
    @Expose
    private String tax;

    /**
     * All eight parameters are strings taken by position. A null argument stays null, and with
     * Gson's default settings a null field is left out of the serialized JSON rather than sent as
     * null.
     */
    public BusinessRequest(String agencyId, String haulYear, String amount, String credit, String stok, String debit, String longTermLiability, String tax) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.amount = amount;
        this.credit = credit;
        this.stok = stok;
        this.debit = debit;
        this.longTermLiability = longTermLiability;
        this.tax = tax;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getStok() {
        return stok;
    }

    public void setStok(String stok) {
        this.stok = stok;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getLongTermLiability() {
        return longTermLiability;
    }

    public void setLongTermLiability(String longTermLiability) {
        this.longTermLiability = longTermLiability;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
