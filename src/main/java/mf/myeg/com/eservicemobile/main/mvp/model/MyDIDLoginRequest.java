package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST auth/loginByIC (login by IC after MyDigital ID verification).
 */
public class MyDIDLoginRequest {

    @SerializedName("nric")
    private String nric;

    public MyDIDLoginRequest(String nric) {
        this.nric = nric;
    }
}
