/*
 * Holds a zakat calculation result: the zakatable amount, the zakat due and the agency it belongs
 * to. The amounts are primitive doubles, which Gson reads and writes under their annotated keys.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZakatCalculatorReturn {
    @SerializedName("zakatableAmount")
    @Expose
    private double zakatableAmount;

    /**
     * zakatAmount and zakatableAmount are kept independently; nothing here derives one from the
     * other.
     */
    @SerializedName("zakatAmount")
    @Expose
    private double zakatAmount;

    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    /**
     * Takes boxed Doubles but stores primitives, so passing null for either amount throws
     * NullPointerException during unboxing.
     */
    public ZakatCalculatorReturn(Double zakatableAmount,Double zakatAmount,String agencyId)
    {
        this.zakatableAmount = zakatableAmount;
        this.zakatAmount = zakatAmount;
        this.agencyId = agencyId;
    }

    public double getZakatableAmount() {
        return zakatableAmount;
    }

    public double getZakatAmount() {
        return zakatAmount;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setZakatableAmount(double zakatableAmount) {
        this.zakatableAmount = zakatableAmount;
    }

    public void setZakatAmount(double zakatAmount) {
        this.zakatAmount = zakatAmount;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }
}
