/*
 * Wraps the single validity flag of a token check.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of PUT auth/checkToken.
 */
public class TokenValidityResponse {

    @SerializedName("isValid")
    private boolean isValid;

    public TokenValidityResponse(boolean isValid) {
        this.isValid = isValid;
    }

    /**
     * A missing "isValid" key reads as false, so such an answer counts as an invalid token.
     */
    public boolean getIsValid() {
        return isValid;
    }
}
