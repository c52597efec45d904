/*
 * Receives a road tax payment response that Gson parses from JSON, filling each field from the key
 * in its SerializedName annotation. The class only stores values through getters and setters and
 * interprets none of them.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJRoadTaxPaymentResponse {

    /**
     * The JSON key starts with a capital E, unlike the Java field. Gson matches keys
     * case-sensitively, so a key spelled "encodeString" would leave this field null.
     */
    @SerializedName("EncodeString")
    @Expose
    private String encodeString;
    @SerializedName("idName")
    @Expose
    private String idName;
    @SerializedName("idNo")
    @Expose
    private String idNo;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("txId")
    @Expose
    private String txId;
    /**
     * txIdFull is read from its own key and stored separately from txId; nothing here derives one
     * from the other.
     */
    @SerializedName("txIdFull")
    @Expose
    private String txIdFull;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;

    /**
     * Gson does not use this constructor when parsing. With no no-argument constructor present, it
     * creates the object without running any constructor and sets the fields reflectively.
     */
    public JPJRoadTaxPaymentResponse(String encodeString, String idName, String idNo, String paymentMode, String txId, String txIdFull, String url, String orderNo) {
        this.encodeString = encodeString;
        this.idName = idName;
        this.idNo = idNo;
        this.paymentMode = paymentMode;
        this.txId = txId;
        this.txIdFull = txIdFull;
        this.url = url;
        this.orderNo = orderNo;
    }

    public String getEncodeString() {
        return encodeString;
    }

    public void setEncodeString(String encodeString) {
        this.encodeString = encodeString;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getTxIdFull() {
        return txIdFull;
    }

    public void setTxIdFull(String txIdFull) {
        this.txIdFull = txIdFull;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
