/*
 * Body for removing a saved card: customer id, card id and service id, fixed at construction and
 * written by Gson under snake_case keys, with no validation.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw;

import com.google.gson.annotations.SerializedName;

public class DeleteCardRequest {

    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("card_id")
    private String cardId;
    @SerializedName("service_id")
    private String serviceId;

    public DeleteCardRequest(String customerId, String cardId, String serviceId) {
        this.customerId = customerId;
        this.cardId = cardId;
        this.serviceId = serviceId;
    }
}
