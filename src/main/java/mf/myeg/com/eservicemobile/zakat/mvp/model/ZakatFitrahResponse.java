/*
 * Result of a zakat fitrah calculation, holding the zakatable amount, the zakat due and the
 * agency. Gson reads and writes these under the annotated keys.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZakatFitrahResponse {

    /**
     * These amounts are boxed Integers, unlike the double amounts in ZakatCalculatorReturn. They
     * can therefore be null and hold whole numbers only, and unboxing a null one throws
     * NullPointerException.
     */
    @SerializedName("zakatableAmount")
    @Expose
    private Integer zakatableAmount;

    @SerializedName("zakatAmount")
    @Expose
    private Integer zakatAmount;

    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    /**
     * Stores its arguments as given, nulls included.
     */
    public ZakatFitrahResponse(Integer zakatableAmount,Integer zakatAmount,String agencyId)
    {
        this.zakatableAmount = zakatableAmount;
        this.zakatAmount = zakatAmount;
        this.agencyId=agencyId;
    }

    public Integer getZakatableAmount() {
        return zakatableAmount;
    }

    public void setZakatableAmount(Integer zakatableAmount) {
        this.zakatableAmount = zakatableAmount;
    }

    public Integer getZakatAmount() {
        return zakatAmount;
    }

    public void setZakatAmount(Integer zakatAmount) {
        this.zakatAmount = zakatAmount;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }
}
