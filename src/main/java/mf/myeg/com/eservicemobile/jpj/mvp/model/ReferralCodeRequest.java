/*
 * Gson request body carrying a promo code, an email and an eservices string under the same JSON
 * keys. Each is marked @Expose, so serialisation limited to exposed fields keeps them.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralCodeRequest {
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("eservices")
    @Expose
    private String eservices;

    public ReferralCodeRequest(String promoCode, String email, String eservices) {
        this.promoCode = promoCode;
        this.email = email;
        this.eservices = eservices;
    }
}
