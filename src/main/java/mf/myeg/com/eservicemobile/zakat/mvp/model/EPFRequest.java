/*
 * Wraps three string values for a Gson-serialized request, each written under the key in its
 * @SerializedName tag. The fields are public and also have accessors, so changing a value directly
 * or through a setter has the same effect. The constructor stores its arguments unchanged.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPFRequest {

    @SerializedName("agencyId")
    @Expose
    public String agencyId;
    @SerializedName("haulYear")
    @Expose
    public String haulYear;
    @SerializedName("dbbWithdrawal")
    @Expose
    public String dbbWithdrawal;

    public EPFRequest(String agencyId, String haulYear, String dbbWithdrawal) {
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.dbbWithdrawal = dbbWithdrawal;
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

    public String getDbbWithdrawal() {
        return dbbWithdrawal;
    }

    public void setDbbWithdrawal(String dbbWithdrawal) {
        this.dbbWithdrawal = dbbWithdrawal;
    }
}
