/*
 * Holds the fields of one confirmation request, which Gson turns into JSON under the
 * @SerializedName keys. It is a plain mutable holder with a full constructor and a setter and a
 * getter for each field, and has no Parcelable support or validation.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JPJConfirmationRequest {

    @Expose
    @SerializedName("mtid")
    private String mtid;
    @Expose
    @SerializedName("sendval")
    private String sendval;
    /**
     * The keys here are userid and requestId, while JPJCDLResponse uses userId and requestid.
     * Values copied between the two classes must go field by field, not by matching JSON keys.
     */
    @Expose
    @SerializedName("userid")
    private String userid;
    /**
     * Starts as an empty ArrayList, but the constructor and setSmnlst replace it with the caller's
     * list by reference. A null argument leaves it null, and later changes to the caller's list
     * show up in the request.
     */
    @Expose
    @SerializedName("smnlst")
    private List<String> smnlst = new ArrayList<>();
    /**
     * amount is a boxed Double and may be null, while voucherAmt stays a String, so Gson writes a
     * non-null amount as a JSON number and voucherAmt as JSON text.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("idNo")
    private String idNo;
    @Expose
    @SerializedName("idType")
    private String idType;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("voucherAmt")
    private String voucherAmt;
    @Expose
    @SerializedName("voucherRemarks")
    private String voucherRemarks;
    @Expose
    @SerializedName("ipAddress")
    private String ipAddress;
    @Expose
    @SerializedName("requestId")
    private String requestId;
    @Expose
    @SerializedName("summonType")
    private String summonType;

    /**
     * Stores each argument as given, with no copying or checks, and the positional String
     * parameters must be passed in this order.
     */
    public JPJConfirmationRequest(String mtid, String sendval, String userid, List<String> smnlst, Double amount, String idNo, String idType, String name, String voucherAmt, String voucherRemarks, String ipAddress, String requestId, String summonType) {
        this.mtid = mtid;
        this.sendval = sendval;
        this.userid = userid;
        this.smnlst = smnlst;
        this.amount = amount;
        this.idNo = idNo;
        this.idType = idType;
        this.name = name;
        this.voucherAmt = voucherAmt;
        this.voucherRemarks = voucherRemarks;
        this.ipAddress = ipAddress;
        this.requestId = requestId;
        this.summonType = summonType;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public void setSendval(String sendval) {
        this.sendval = sendval;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSmnlst(List<String> smnlst) {
        this.smnlst = smnlst;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVoucherAmt(String voucherAmt) {
        this.voucherAmt = voucherAmt;
    }

    public void setVoucherRemarks(String voucherRemarks) {
        this.voucherRemarks = voucherRemarks;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSummonType(String summonType) {
        this.summonType = summonType;
    }

    public String getMtid() {
        return mtid;
    }

    public String getSendval() {
        return sendval;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Returns the stored list itself, not a copy, so entries added through it change what the
     * request carries.
     */
    public List<String> getSmnlst() {
        return smnlst;
    }

    public Double getAmount() {
        return amount;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getName() {
        return name;
    }

    public String getVoucherAmt() {
        return voucherAmt;
    }

    public String getVoucherRemarks() {
        return voucherRemarks;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSummonType() {
        return summonType;
    }
}
