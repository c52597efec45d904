/*
 * Carries the nine string values of a payment request, and Gson maps each one to a fixed JSON key
 * through @SerializedName. The constructor fills every field in one call, and the setters let a
 * caller replace single values before the object is serialized. No value is checked or converted,
 * so empty or null strings pass through unchanged.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJCDLPaymentRequest {

    /**
     * Receives the constructor's first argument, whose parameter name differs from this field.
     * Argument order, not names, decides which value lands here.
     */
    @SerializedName("sendVal")
    @Expose
    private String sendVal;


    @SerializedName("mtid")
    @Expose
    private String mtid;

    @SerializedName("pymtReqId")
    @Expose
    private String pymtReqId;

    /**
     * The Java field vAmt is written and read as the JSON key amount. Its getter and setter are
     * getvAmt and setvAmt, while the name on the wire stays amount.
     */
    @SerializedName("amount")
    @Expose
    private String vAmt;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("idNo")
    @Expose
    private String idNo;

    @SerializedName("primIdType")
    @Expose
    private String primIdType;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;

    /**
     * Parameters are assigned by position in the same order the fields are declared. Swapping two
     * String arguments still compiles but sends their values under the wrong keys.
     */
    public JPJCDLPaymentRequest(String getQeestVal,
                                String mtidTransID,
                                String paymentRequestID,
                                String chargeAmount,
                                String usrId,
                                String idNumber,
                                String personalIdType,
                                String name,
                                String ipAddress) {
        this.sendVal = getQeestVal;
        this.mtid = mtidTransID;
        this.pymtReqId = paymentRequestID;
        this.vAmt = chargeAmount;
        this.userId = usrId;
        this.idNo = idNumber;
        this.primIdType = personalIdType;
        this.name = name;
        this.ipAddress = ipAddress;
    }

    public String getSendVal() {
        return sendVal;
    }


    public String getMtid() {
        return mtid;
    }


    public String getPymtReqId() {
        return pymtReqId;
    }


    public String getvAmt() {
        return vAmt;
    }


    public String getUserId() {
        return userId;
    }


    public String getIdNo() {
        return idNo;
    }


    public String getPrimIdType() {
        return primIdType;
    }


    public String getName() {
        return name;
    }


    public String getIpAddress() {
        return ipAddress;
    }

    public void setSendVal(String sendVal) {
        this.sendVal = sendVal;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public void setPymtReqId(String pymtReqId) {
        this.pymtReqId = pymtReqId;
    }

    public void setvAmt(String vAmt) {
        this.vAmt = vAmt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPrimIdType(String primIdType) {
        this.primIdType = primIdType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
