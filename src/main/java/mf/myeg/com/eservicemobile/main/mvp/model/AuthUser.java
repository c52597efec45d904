/*
 * Holds the signed-in user's profile and session as Gson reads them from JSON, including a nested
 * Address and two flags. Fields are set only by the constructor and read through getters. There
 * are no setters, so a change needs a new object.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

public class AuthUser {

    @SerializedName("username")
    private String mUsername;

    @SerializedName("sessionId")
    private String mSessionId;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    /**
     * The JSON key "phone" fills this contact field.
     */
    @SerializedName("phone")
    private String mContactMobile;

    /**
     * Filled from the key "onemidAccount"; when that key is absent the field keeps Java's default
     * of false.
     */
    @SerializedName("onemidAccount")
    private boolean mOneMidAccount;

    /**
     * The key is "Address" with a capital A, so a response using another case leaves this null.
     */
    @SerializedName("Address")
    private Address mAddress;

    /**
     * Filled from the snake-case key "account_termination_flag", unlike the camel-case keys above.
     */
    @SerializedName("account_termination_flag")
    private boolean mIsAccountTerminated;

    public AuthUser(String username, String sessionId, String email, String firstName, String lastName, String contactMobile, boolean isOneMidAccount, Address address, boolean isAccountTerminated) {
        mUsername = username;
        mSessionId = sessionId;
        mEmail = email;
        mFirstName = firstName;
        mLastName = lastName;
        mContactMobile = contactMobile;
        mOneMidAccount = isOneMidAccount;
        mAddress = address;
        mIsAccountTerminated = isAccountTerminated;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getContactMobile() {
        return mContactMobile;
    }

    public boolean isOneMidAccount() {
        return mOneMidAccount;
    }

    public Address getAddress() {
        return mAddress;
    }

    public boolean getIsAccountTerminated() {
        return mIsAccountTerminated;
    }

    @Override
    public String toString() {
        // Includes the session id and the nested address's own toString.
        return "AuthUser{" +
                "mUsername='" + mUsername + '\'' +
                ", mSessionId='" + mSessionId + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mFirstName='" + mFirstName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mContactMobile='" + mContactMobile + '\'' +
                ", mOneMidAccount=" + mOneMidAccount +
                ", mAddress=" + mAddress +
                ", mIsAccountTerminated=" + mIsAccountTerminated +
                '}';
    }
}
