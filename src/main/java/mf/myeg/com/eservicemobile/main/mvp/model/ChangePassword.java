/*
 * Gson request body with the current, new and confirmed password, set only by the constructor.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class ChangePassword {

    @SerializedName("currentPassword")
    private String currentPassword;
    @SerializedName("newPassword")
    private String newPassword;
    /**
     * Sent exactly as given; nothing here checks that it matches newPassword.
     */
    @SerializedName("confirmNewPassword")
    private String confirmNewPassword;

    public ChangePassword(String currentPassword, String newPassword, String confirmNewPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }
}
