/*
 * Holds only the string status code of a card deletion, with no accessor.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw;

import com.google.gson.annotations.SerializedName;

public class DeleteCardResponse {

    @SerializedName("status_code")
    private String statusCode;
}
