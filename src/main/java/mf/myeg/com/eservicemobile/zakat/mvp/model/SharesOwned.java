/*
 * Request body describing one held share for a zakat calculation: its share name, unit count and
 * lowest price, keyed by agency and haul year. All values are Strings serialized by Gson.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharesOwned {
    @SerializedName("agencyId")
    @Expose
    private String agencyId;

    @SerializedName("haulYear")
    @Expose
    private String haulYear;

    @SerializedName("shareName")
    @Expose
    private String shareName;

    @SerializedName("totalUnit")
    @Expose
    private String totalUnit;

    @SerializedName("lowestSharePrice")
    @Expose
    private String lowestSharePrice;

    /**
     * With no getters or setters, the values set here are read back through Gson's field
     * reflection rather than through accessors.
     */
    public SharesOwned(String agencyId,String haulYear,String shareName,String totalUnit,String lowestSharePrice)
    {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.shareName = shareName;
        this.totalUnit = totalUnit;
        this.lowestSharePrice=lowestSharePrice;
    }
}
