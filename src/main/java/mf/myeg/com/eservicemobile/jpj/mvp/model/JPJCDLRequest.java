/*
 * Gson body for a JPJ request with twenty string fields, set once by the constructor and never
 * read back here. Every field is marked @Expose, so a Gson built to serialise only exposed fields
 * still writes all of them.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJCDLRequest {
    /**
     * The Java field paymode is written under the key paymentmode. Renaming the field leaves the
     * JSON unchanged, while changing the annotation changes the key.
     */
    @SerializedName("paymentmode")
    @Expose
    private String paymode;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("idNo")
    @Expose
    private String idNo;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("expDate")
    @Expose
    private String expDate;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;
    @SerializedName("collectAS")
    @Expose
    private String collectAS;
    /**
     * The address goes out in six separate keys: address1 to address3, then postcode, city and
     * state. Nothing here joins or checks them.
     */
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("address3")
    @Expose
    private String address3;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("reqName")
    @Expose
    private String reqName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    /**
     * Arguments are positional and all String, so the compiler cannot catch two swapped values.
     * For example, passing state before city writes each under the other's key. The parameter
     * order, paymode through sessionId, matches the field order.
     */
    public JPJCDLRequest(String paymode, String userId, String idNo, String category, String expDate, String duration, String contactNo,
                         String email, String type, String ipAddress, String collectAS, String address1, String address2, String address3,
                         String postcode, String reqName, String city, String state, String promoCode, String sessionId) {
        this.paymode = paymode;
        this.userId = userId;
        this.idNo = idNo;
        this.category = category;
        this.expDate = expDate;
        this.duration = duration;
        this.contactNo = contactNo;
        this.email = email;
        this.type = type;
        this.ipAddress = ipAddress;
        this.collectAS = collectAS;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.postcode = postcode;
        this.reqName = reqName;
        this.city = city;
        this.state = state;
        this.promoCode = promoCode;
        this.sessionId = sessionId;
    }
}
