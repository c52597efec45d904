/*
 * Holds the seven string fields of a payment reply, which Gson fills from the JSON keys named by
 * @SerializedName. Values reach the object either through that parsing or through the constructor.
 * Plain getters and setters expose them with no checking.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJCDLPaymentResponse {

    @SerializedName("txId")
    @Expose
    private String txId;

    @SerializedName("txIdFull")
    @Expose
    private String txIdFull;

    @SerializedName("idNo")
    @Expose
    private String idNo;

    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("idType")
    @Expose
    private String idType;



    @SerializedName("encodeString")
    @Expose
    private String encodeString;


    /**
     * Arguments are stored as given in declaration order, so the seven String parameters must be
     * passed in exactly this order.
     */
    public JPJCDLPaymentResponse(String txId,
                                 String txIdFull,
                                 String idNo,
                                 String paymentMode,
                                 String url,
                                 String idType,
                                 String encodeString) {

        this.txId = txId;
        this.txIdFull = txIdFull;
        this.idNo = idNo;
        this.paymentMode = paymentMode;
        this.url = url;
        this.idType = idType;
        this.encodeString = encodeString;
    }

    public String getTxId() {
        return txId;
    }


    public String getTxIdFull() {
        return txIdFull;
    }


    public String getIdNo() {
        return idNo;
    }


    public String getPaymentMode() {
        return paymentMode;
    }


    public String getUrl() {
        return url;
    }


    public String getIdType() {
        return idType;
    }


    public String getEncodeString() {
        return encodeString;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public void setTxIdFull(String txIdFull) {
        this.txIdFull = txIdFull;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * Each setter overwrites one value after parsing and leaves the others untouched.
     */
    public void setEncodeString(String encodeString) {
        this.encodeString = encodeString;
    }
}
