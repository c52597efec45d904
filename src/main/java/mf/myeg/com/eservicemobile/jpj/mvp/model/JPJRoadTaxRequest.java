/*
 * Gathers the twenty-two values of a road tax request for Gson to serialize as JSON, covering
 * vehicle, identity, contact, address, promo and option fields. Each field is written under the
 * key in its SerializedName annotation, and several of those keys differ from the Java names.
 * Every value, including the option flags, is a String, so whatever text the caller passes is sent
 * as is. Values come in through the single constructor and can be changed through the setters.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJRoadTaxRequest {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("vehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("idNo")
    @Expose
    private String idNo;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("renewalperiod")
    @Expose
    private String renewalperiod;
    /**
     * econtactno and econtactno1 are two separate keys, each filled and sent on its own.
     */
    @SerializedName("econtactno")
    @Expose
    private String econtactno;
    @SerializedName("econtactno1")
    @Expose
    private String econtactno1;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The JSON key is "req_name", with an underscore, not the Java name.
     */
    @SerializedName("req_name")
    @Expose
    private String reqName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("collectAS")
    @Expose
    private String collectAS;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("address3")
    @Expose
    private String address3;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("remoteAddr")
    @Expose
    private String remoteAddr;
    @Expose
    @SerializedName("promoCode")
    private String promoCode;
    /**
     * The Java name mentions email, but the JSON key is "myjpjid". It is the third-from-last
     * constructor argument.
     */
    @Expose
    @SerializedName("myjpjid")
    private String myJpjIdEmail;
    /**
     * Sent as "nlchk". Like "laminationchk" below, it holds a String rather than a boolean, so the
     * exact text passed is what goes into the JSON.
     */
    @SerializedName("nlchk")
    @Expose
    private String newsLetterCheck;
    @SerializedName("laminationchk")
    @Expose
    private String isLaminating;

    /**
     * All twenty-two parameters are Strings, stored in the order given, so the argument order must
     * match this list exactly. Swapping two arguments compiles without warning but sends each
     * value under the other's key. Gson omits null fields by default, so any argument left null is
     * absent from the JSON.
     */
    public JPJRoadTaxRequest(String username, String vehicleNo, String idNo, String category, String renewalperiod, String econtactno,
                             String econtactno1, String email, String reqName, String type, String collectAS, String address1,
                             String address2, String address3, String city, String postcode, String state, String remoteAddr,
                             String promoCode, String myJpjIdEmail, String newsLetterCheck, String isLaminating) {

        this.username = username;
        this.vehicleNo = vehicleNo;
        this.idNo = idNo;
        this.category = category;
        this.renewalperiod = renewalperiod;
        this.econtactno = econtactno;
        this.econtactno1 = econtactno1;
        this.email = email;
        this.reqName = reqName;
        this.type = type;
        this.collectAS = collectAS;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.city = city;
        this.postcode = postcode;
        this.state = state;
        this.remoteAddr = remoteAddr;
        this.promoCode = promoCode;
        this.myJpjIdEmail = myJpjIdEmail;
        this.newsLetterCheck = newsLetterCheck;
        this.isLaminating = isLaminating;
    }

    public String getUsername() {
        return username;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getCategory() {
        return category;
    }

    public String getRenewalperiod() {
        return renewalperiod;
    }

    public String getEcontactno() {
        return econtactno;
    }

    public String getEcontactno1() {
        return econtactno1;
    }

    public String getEmail() {
        return email;
    }

    public String getReqName() {
        return reqName;
    }

    public String getType() {
        return type;
    }

    public String getCollectAS() {
        return collectAS;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getState() {
        return state;
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRenewalperiod(String renewalperiod) {
        this.renewalperiod = renewalperiod;
    }

    public void setEcontactno(String econtactno) {
        this.econtactno = econtactno;
    }

    public void setEcontactno1(String econtactno1) {
        this.econtactno1 = econtactno1;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReqName(String reqName) {
        this.reqName = reqName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCollectAS(String collectAS) {
        this.collectAS = collectAS;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getMyJpjIdEmail() {
        return myJpjIdEmail;
    }

    public void setMyJpjIdEmail(String myJpjIdEmail) {
        this.myJpjIdEmail = myJpjIdEmail;
    }

    public String getNewsLetterCheck() {
        return newsLetterCheck;
    }

    public void setNewsLetterCheck(String newsLetterCheck) {
        this.newsLetterCheck = newsLetterCheck;
    }

    /**
     * Despite the "is" prefix, this returns the String held for "laminationchk", and its matching
     * setter is setLaminating.
     */
    public String isLaminating() {
        return isLaminating;
    }

    public void setLaminating(String laminating) {
        isLaminating = laminating;
    }
}
