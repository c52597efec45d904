/*
 * Request body naming a username and an ID number, written by Gson under the keys username and
 * idNo; setters can overwrite both after construction and no getters exist.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPassword {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("idNo")
    @Expose
    private String idNo;

    public ResetPassword(String username, String idNo) {
        this.username = username;
        this.idNo = idNo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
