/*
 * Request body for one traded share position: its unit count with buying and selling prices, keyed
 * by agency and haul year. All values are Strings that Gson writes under their @SerializedName
 * keys.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharesTraded {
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

    @SerializedName("buyingPrice")
    @Expose
    private String buyingPrice;

    @SerializedName("sellingPrice")
    @Expose
    private String sellingPrice;

    /**
     * The six String arguments map by position to the fields. With no accessors, the values are
     * read back through Gson's field reflection.
     */
    public SharesTraded(String agencyId,String haulYear,String shareName,String totalUnit,String buyingPrice,String sellingPrice)
    {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.shareName = shareName;
        this.totalUnit = totalUnit;
        this.buyingPrice = buyingPrice;
        this.sellingPrice = sellingPrice;

    }
}
