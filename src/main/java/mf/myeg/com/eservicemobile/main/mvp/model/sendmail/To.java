/*
 * One recipient address, written as an object with a single "email" key.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.sendmail;

import com.google.gson.annotations.SerializedName;

public class To {

    @SerializedName("email")
    private String email;

    public To(String email) {
        this.email = email;
    }
}
