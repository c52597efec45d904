/*
 * Carries the account data that the login-by-IC call returns, with the nested address under the
 * capitalised key "Address" and the termination flag under "account_termination_flag". toAuthUser
 * turns it into an AuthUser.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class MyDIDLoginResponse {

    @SerializedName("username")
    private String username;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("nric")
    private String nric;
    @SerializedName("onemidAccount")
    private boolean onemidAccount;
    @SerializedName("email")
    private String email;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("account_termination_flag")
    private boolean accountTermination;
    @SerializedName("Address")
    private MyDIDAddress address;

    public MyDIDLoginResponse(String username, String sessionId, String nric, boolean onemidAccount, String email, String fullName, String phone, boolean accountTermination, MyDIDAddress address) {
        this.username = username;
        this.sessionId = sessionId;
        this.nric = nric;
        this.onemidAccount = onemidAccount;
        this.email = email;
        this.fullName = fullName;
        this.phone = phone;
        this.accountTermination = accountTermination;
        this.address = address;
    }

    /** The session that a login by IC opens, in the form that a password login gives. */
    public AuthUser toAuthUser() {
        // Fields go to AuthUser in its constructor order. The fifth argument is an empty string
        // and the eighth is null, since this class holds nothing for them. The nric and address
        // are not carried over.
        return new AuthUser(username, sessionId, email, fullName, "", phone, onemidAccount, null, accountTermination);
    }
}
