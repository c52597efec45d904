/*
 * Gson model of an answer header, with a request id, a numeric status code and a message under the
 * same JSON keys, set only through the constructor.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.model;

import com.google.gson.annotations.SerializedName;

public class Header {

    @SerializedName("requestId")
    private String requestId;
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("message")
    private String message;

    public Header(String requestId, int statusCode, String message) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.message = message;
    }
}
