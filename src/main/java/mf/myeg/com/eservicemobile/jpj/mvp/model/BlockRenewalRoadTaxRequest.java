/*
 * Holds one vehicle number, set through the constructor, which Gson writes and reads under the
 * JSON key vehNo.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockRenewalRoadTaxRequest {
    @SerializedName("vehNo")
    @Expose
    private String vehNo;

    public BlockRenewalRoadTaxRequest(String vehNo) {
        this.vehNo = vehNo;
    }

    public String getVehNo() {
        return vehNo;
    }
}
