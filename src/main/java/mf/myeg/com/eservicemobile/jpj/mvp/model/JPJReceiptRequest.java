/*
 * Holds the two values of a receipt request for Gson, written under the keys "tx_code" and
 * "sendToEmail". The JSON keys come from the annotations, not from the Java field names.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJReceiptRequest {
    @SerializedName("tx_code")
    @Expose
    private String txCode;
    @SerializedName("sendToEmail")
    @Expose
    private String sendToEmail;

    public JPJReceiptRequest(String txCode, String sendToEmail) {
        this.txCode = txCode;
        this.sendToEmail = sendToEmail;
    }

    public String getTxCode() {
        return txCode;
    }

    public String getSendToEmail() {
        return sendToEmail;
    }

    public void setTxCode(String txCode) {
        this.txCode = txCode;
    }

    public void setSendToEmail(String sendToEmail) {
        this.sendToEmail = sendToEmail;
    }

}
