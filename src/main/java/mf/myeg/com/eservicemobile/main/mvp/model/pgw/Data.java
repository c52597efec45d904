/*
 * Wraps the list under "payment_methods". The element type comes from the waqf model package, so
 * that same Datum class also serves this gateway answer.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mf.myeg.com.eservicemobile.waqf.mvp.model.Datum;

public class Data {

    @SerializedName("payment_methods")
    private List<Datum> paymentMethods;

    public List<Datum> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<Datum> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
