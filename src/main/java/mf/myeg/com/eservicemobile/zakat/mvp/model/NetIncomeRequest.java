/*
 * Carries the inputs for a net income calculation as a Gson request body. It holds the agency and
 * haul year, a gift amount, entries for self, wife, children and parents, EPF and contribution
 * entries, and the gross income. Every value is a String sent as given. Values are set through the
 * ten-argument constructor and can be replaced through the setters. Gson reads the fields
 * directly, so their @SerializedName values define the JSON keys.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetIncomeRequest {

    @SerializedName("agencyId")
    @Expose
    private String agencyId;
    @SerializedName("haulYear")
    @Expose
    private String haulYear;
    @SerializedName("gift")
    @Expose
    private String gift;
    @SerializedName("self")
    @Expose
    private String self;
    /**
     * Wife, Children, To_parents, EPF and Contribution start with a capital letter, while the
     * other keys do not. These spellings must match the server.
     */
    @SerializedName("Wife")
    @Expose
    private String wife;
    @SerializedName("Children")
    @Expose
    private String children;
    @SerializedName("To_parents")
    @Expose
    private String toParents;
    @SerializedName("EPF")
    @Expose
    private String ePF;
    @SerializedName("Contribution")
    @Expose
    private String contribution;
    @SerializedName("grossIncome")
    @Expose
    private String grossIncome;

    /**
     * Ten String parameters are taken by position in field order, so two swapped arguments still
     * compile. grossIncome comes last even though it is a separate figure from the deduction
     * entries before it.
     */
    public NetIncomeRequest(String agencyId, String haulYear, String gift, String self, String wife, String children, String toParents, String ePF, String contribution, String grossIncome) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.gift = gift;
        this.self = self;
        this.wife = wife;
        this.children = children;
        this.toParents = toParents;
        this.ePF = ePF;
        this.contribution = contribution;
        this.grossIncome = grossIncome;
    }
    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setHaulYear(String haulYear) {
        this.haulYear = haulYear;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    public void setWife(String wife) {
        this.wife = wife;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setToParents(String toParents) {
        this.toParents = toParents;
    }

    public void setePF(String ePF) {
        this.ePF = ePF;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setGrossIncome(String grossIncome) {
        this.grossIncome = grossIncome;
    }
}
