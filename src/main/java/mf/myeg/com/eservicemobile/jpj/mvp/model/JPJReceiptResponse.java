/*
 * Gson model of a receipt answer with a numeric status and a message. Both are set by the
 * constructor and no getter exposes them.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJReceiptResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public JPJReceiptResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
