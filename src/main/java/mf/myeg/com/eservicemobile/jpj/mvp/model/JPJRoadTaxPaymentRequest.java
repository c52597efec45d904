/*
 * Holds the nine values of a road tax payment request for Gson to serialize. Each field is written
 * under the key in its SerializedName annotation. Values are set through the constructor and can
 * be replaced through the setters; nothing is validated or derived here.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJRoadTaxPaymentRequest {
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("collMethod")
    @Expose
    private String collMethod;
    @SerializedName("flag")
    @Expose
    private String flag;
    /**
     * The field is gamt in Java but is written as "amount" in JSON. Being a boxed Double, it may
     * be null, and Gson leaves null fields out of its output unless serializeNulls is enabled.
     */
    @SerializedName("amount")
    @Expose
    private Double gamt;
    @SerializedName("idNo")
    @Expose
    private String idNo;
    @SerializedName("reqName")
    @Expose
    private String reqName;
    @SerializedName("reqId")
    @Expose
    private String reqId;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("vehicleNo")
    @Expose
    private String vehicleNo;

    /**
     * Argument order matters. Eight of the nine parameters are Strings, so swapping two of them
     * still compiles but sends the values under the wrong keys. The amount is the fourth argument.
     */
    public JPJRoadTaxPaymentRequest(String category, String collMethod, String flag, Double gamt, String idNo, String reqName, String reqId, String fullName, String vehicleNo) {
        this.category = category;
        this.collMethod = collMethod;
        this.flag = flag;
        this.gamt = gamt;
        this.idNo = idNo;
        this.reqName = reqName;
        this.reqId = reqId;
        this.fullName = fullName;
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getCategory() {
        return category;
    }

    public String getCollMethod() {
        return collMethod;
    }

    public String getFlag() {
        return flag;
    }

    public Double getGamt() {
        return gamt;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getReqName() {
        return reqName;
    }

    public String getReqId() {
        return reqId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCollMethod(String collMethod) {
        this.collMethod = collMethod;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGamt(Double gamt) {
        this.gamt = gamt;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setReqName(String reqName) {
        this.reqName = reqName;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
