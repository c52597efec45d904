/*
 * Request body holding only an ID number, written by Gson under the key idNo, with a setter but no
 * getter.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetUsername {

    @SerializedName("idNo")
    @Expose
    private String idNo;

    public ResetUsername(String idNo) {
        this.idNo = idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

}
