package mf.myeg.com.eservicemobile.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an error response: the server error code (e.g. WSERROR012) and its message.
 */
public class APIError {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public APIError() {
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "APIError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
