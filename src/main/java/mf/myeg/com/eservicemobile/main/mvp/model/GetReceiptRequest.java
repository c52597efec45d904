/*
 * Request body that pairs an order number with a username to fetch a receipt.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class GetReceiptRequest {
    /**
     * Sent under the key "order_no", even though the field is named transactionId.
     */
    @SerializedName("order_no")
    String transactionId;
    @SerializedName("username")
    String username;

    public GetReceiptRequest(String transactionId, String username) {
        this.transactionId = transactionId;
        this.username = username;
    }
}
