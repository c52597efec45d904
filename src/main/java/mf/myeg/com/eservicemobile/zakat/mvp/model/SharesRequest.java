/*
 * Request body for a shares and investments zakat calculation. It groups listed shares, unit
 * trusts, exchange traded funds, other investments, cash profit, brokerage, capital increase,
 * dividends and instalment loans under one agency and haul year. Gson writes each field under its
 * @SerializedName key, and every amount travels as a String. The fields are public and also have
 * getter and setter pairs, so code can reach them either way with the same effect.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharesRequest {
    @SerializedName("agencyId")
    @Expose
    public String agencyId;

    @SerializedName("haulYear")
    @Expose
    public String haulYear;

    @SerializedName("listedShares")
    @Expose
    public String listedShares;

    @SerializedName("unitTrustShares")
    @Expose
    public String unitTrustShares;

    @SerializedName("exchangeTradedFunds")
    @Expose
    public String exchangeTradedFunds;

    /**
     * The JSON key is capitalised as "Investment" while the field is lowercase. Gson uses the
     * annotation, so renaming the field leaves the wire key unchanged, but editing the annotation
     * changes what the receiver sees.
     */
    @SerializedName("Investment")
    @Expose
    public String investment;

    @SerializedName("otherInvestments")
    @Expose
    public String otherInvestments;

    /**
     * Key and field are both the all-lowercase "cashprofit", unlike the camel-case keys around
     * them, so the receiver expects exactly this spelling.
     */
    @SerializedName("cashprofit")
    @Expose
    public String cashprofit;

    @SerializedName("brokerage")
    @Expose
    public String brokerage;

    @SerializedName("capitalIncrease")
    @Expose
    public String capitalIncrease;

    @SerializedName("dividends")
    @Expose
    public String dividends;

    @SerializedName("instalmentLoans")
    @Expose
    public String instalmentLoans;

    /**
     * Takes twelve Strings in a fixed positional order matching the field declarations. Because
     * all of them share one type, swapping two arguments still compiles and sends the amounts
     * under the wrong keys.
     */
    public SharesRequest(String agencyId, String haulYear,String listedShares,String unitTrustShares,String exchangeTradedFunds,String investment,String otherInvestments,String cashprofit,String brokerage,String capitalIncrease,String dividends,String instalmentLoans)
    {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.listedShares = listedShares;
        this.unitTrustShares = unitTrustShares;
        this.exchangeTradedFunds = exchangeTradedFunds;
        this.investment = investment;
        this.otherInvestments = otherInvestments;
        this.cashprofit = cashprofit;
        this.brokerage = brokerage;
        this.capitalIncrease = capitalIncrease;
        this.dividends = dividends;
        this.instalmentLoans = instalmentLoans;
    }

    /**
     * The accessors below only read or write the public fields and add no checks or conversion.
     */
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

    public String getListedShares() {
        return listedShares;
    }

    public void setListedShares(String listedShares) {
        this.listedShares = listedShares;
    }

    public String getUnitTrustShares() {
        return unitTrustShares;
    }

    public void setUnitTrustShares(String unitTrustShares) {
        this.unitTrustShares = unitTrustShares;
    }

    public String getExchangeTradedFunds() { return exchangeTradedFunds; }

    public void setExchangeTradedFunds(String exchangeTradedFunds) { this.exchangeTradedFunds = exchangeTradedFunds; }

    public String getInvestment() { return investment; }

    public void setInvestment(String investment) { this.investment = investment; }

    public String getOtherInvestments() {
        return otherInvestments;
    }

    public void setOtherInvestments(String otherInvestments) {
        this.otherInvestments = otherInvestments;
    }

    public String getCashprofit() {
        return cashprofit;
    }

    public void setCashprofit(String cashprofit) { this.cashprofit = cashprofit; }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getCapitalIncrease() { return capitalIncrease; }

    public void setCapitalIncrease(String  capitalIncrease) { this.capitalIncrease = capitalIncrease; }

    public String getDividends() { return dividends; }

    public void setDividends(String dividends) { this.dividends = dividends; }

    public String getInstalmentLoans() {
        return instalmentLoans;
    }

    public void setInstalmentLoans(String instalmentLoans) { this.instalmentLoans = instalmentLoans; }
}
