/*
 * Sender of a mail, written as an object with a single "email" key.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.sendmail;

import com.google.gson.annotations.SerializedName;

public class From {

    @SerializedName("email")
    private String email;

    public From(String email) {
        this.email = email;
    }
}
