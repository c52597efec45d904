/*
 * Gson-mapped holder for the reply to a confirmation request, with nine string fields, each tied
 * to a JSON key. Values arrive either through the all-arguments constructor or through Gson
 * filling the fields by reflection, and callers read them back through the getters. The setters
 * let a caller replace any single value after parsing. Because every field carries @Expose, the
 * fields are kept even when Gson is built to skip fields without that annotation.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJConfirmationResponse {

    @Expose
    @SerializedName("summonNo")
    private String summonNo;

    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    @Expose
    @SerializedName("transactionIdFull")
    private String transactionIdFull;

    @Expose
    @SerializedName("idNo")
    private String idNo;

    @Expose
    @SerializedName("idType")
    private String idType;

    @Expose
    @SerializedName("encodeString")
    private String encodeString;

    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("orderNo")
    private String orderNo;

    /**
     * All nine parameters are Strings, so passing them in the wrong order still compiles and
     * silently stores values in the wrong fields; Gson does not go through this constructor when
     * parsing.
     */
    public JPJConfirmationResponse(String summonNo, String transactionId, String transactionIdFull, String idNo,
                                   String idType, String encodeString, String paymentMode, String url, String orderNo) {
        this.summonNo = summonNo;
        this.transactionId = transactionId;
        this.transactionIdFull = transactionIdFull;
        this.idNo = idNo;
        this.idType = idType;
        this.encodeString = encodeString;
        this.paymentMode = paymentMode;
        this.url = url;
        this.orderNo = orderNo;
    }

    /**
     * Accessors only return the stored reference, so each getter yields null for any key absent
     * from the parsed JSON.
     */
    public String getTransactionIdFull() {
        return transactionIdFull;
    }

    public String getSummonNo() {
        return summonNo;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getEncodeString() {
        return encodeString;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getUrl() {
        return url;
    }

    public void setSummonNo(String summonNo) {
        this.summonNo = summonNo;
    }

    public void setTransactionIdFull(String transactionIdFull) {
        this.transactionIdFull = transactionIdFull;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setEncodeString(String encodeString) {
        this.encodeString = encodeString;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The orderNo accessors behave like the others; its field is the last constructor argument.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
