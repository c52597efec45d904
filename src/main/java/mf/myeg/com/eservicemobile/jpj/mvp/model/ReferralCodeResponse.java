/*
 * Gson model of a referral code check: the code, an amount kept as a string, a validity flag and a
 * description. Only validity and description have getters.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralCodeResponse {
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Read from the key isValid and returned by getIsValid. When the key is missing the field
     * keeps its default of false, so such an answer reads as invalid.
     */
    @SerializedName("isValid")
    @Expose
    private boolean isValid;
    @SerializedName("description")
    @Expose
    private String description;

    public ReferralCodeResponse(String promoCode, String amount, boolean isValid, String description) {
        this.promoCode = promoCode;
        this.amount = amount;
        this.isValid = isValid;
        this.description = description;
    }

    public boolean getIsValid() {
        return isValid;
    }

    public String getDescription() {
        return description;
    }
}
