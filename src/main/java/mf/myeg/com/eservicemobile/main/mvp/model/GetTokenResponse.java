package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token answer of the gateways.
 */
public class GetTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
