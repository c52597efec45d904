/*
 * Outer wrapper whose "data" object carries the payment method list; getData is null when the key
 * is absent.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
