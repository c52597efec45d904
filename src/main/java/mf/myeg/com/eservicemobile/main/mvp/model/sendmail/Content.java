/*
 * One mail body part as a type and value pair, fixed at construction and written under "type" and
 * "value".
 */
package mf.myeg.com.eservicemobile.main.mvp.model.sendmail;

import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public Content(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
