/*
 * Holds one server response of many fields (identity, address, licence dates, charges, status and
 * promotion data) that Gson fills from JSON, and lets it be passed between Android components as a
 * Parcelable. Gson maps JSON keys to fields through the @SerializedName strings, and the public
 * constructor can also build an instance directly. Code reads the object back through getters, and
 * only the promotion, lamination, rebate and service-fee values have setters. Flattening goes
 * through writeToParcel and the private Parcel constructor, which must visit the fields in exactly
 * the same order with matching read and write calls, because a Parcel carries no field names.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPJCDLResponse implements Parcelable {
    /**
     * Android looks up this field by name when it rebuilds the object from a Parcel, so it must
     * stay public, static and named exactly CREATOR.
     */
    public static final Creator<JPJCDLResponse> CREATOR = new Creator<JPJCDLResponse>() {
        @Override
        public JPJCDLResponse createFromParcel(Parcel in) {
            // Delegates to the private Parcel constructor, which reads the values back in the
            // order writeToParcel wrote them.
            return new JPJCDLResponse(in);
        }

        @Override
        public JPJCDLResponse[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, and creates no
            // instances.
            return new JPJCDLResponse[size];
        }
    };
    @Expose
    @SerializedName("paymentmode")
    private String paymentmode;
    @Expose
    @SerializedName("mtid")
    private String mtid;
    @Expose
    @SerializedName("idNo")
    private String idNo;
    @Expose
    @SerializedName("idType")
    private String idType;
    @Expose
    @SerializedName("expDate")
    private String expDate;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("contactNo")
    private String contactNo;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("ipAddress")
    private String ipAddress;
    @Expose
    @SerializedName("requestid")
    private String requestid;
    @Expose
    @SerializedName("birthDate")
    private String birthDate;
    /**
     * The JSON keys use underscores (machine_no, name_1 to name_3) while the Java fields do not,
     * so renaming these fields is harmless but editing the annotation strings breaks the mapping.
     */
    @Expose
    @SerializedName("machine_no")
    private String machineNo;
    @Expose
    @SerializedName("name_1")
    private String name1;
    @Expose
    @SerializedName("name_2")
    private String name2;
    @Expose
    @SerializedName("name_3")
    private String name3;
    @Expose
    @SerializedName("primIdNo")
    private String primIdNo;
    @Expose
    @SerializedName("primIdType")
    private String primIdType;
    @Expose
    @SerializedName("licenseClass")
    private String licenseClass;
    @Expose
    @SerializedName("currIssueDate")
    private String currIssueDate;
    @Expose
    @SerializedName("currExpiryDate")
    private String currExpiryDate;
    @Expose
    @SerializedName("newExpiryDate")
    private String newExpiryDate;
    @Expose
    @SerializedName("pymtreqid")
    private String pymtreqid;
    @Expose
    @SerializedName("reqName")
    private String reqName;
    @Expose
    @SerializedName("address1")
    private String address1;
    @Expose
    @SerializedName("address2")
    private String address2;
    @Expose
    @SerializedName("address3")
    private String address3;
    @Expose
    @SerializedName("postcode")
    private String postcode;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("agCode")
    private String agCode;
    @Expose
    @SerializedName("collMethod")
    private String collMethod;
    /**
     * city1 has its own key, separate from city. Each is read, stored and parcelled on its own,
     * and neither falls back to the other when empty.
     */
    @Expose
    @SerializedName("city1")
    private String city1;
    @Expose
    @SerializedName("jpjRevenueCode")
    private String jpjRevenueCode;
    /**
     * statusCode, statusMsg, serverStatus, agencyCode and agencyMessage are plain strings. Nothing
     * in this class interprets them, so any success or failure check has to be made by the code
     * that reads them.
     */
    @Expose
    @SerializedName("statusCode")
    private String statusCode;
    @Expose
    @SerializedName("statusMsg")
    private String statusMsg;
    /**
     * gst, licenseAmount and adjustmentAmount stay Strings, and so do promoAmt, laminationCharge
     * and rebate, unlike the Double charges below. Any arithmetic on them needs the caller to
     * parse them and to handle null or non-numeric text.
     */
    @Expose
    @SerializedName("gst")
    private String gst;
    @Expose
    @SerializedName("licenseAmount")
    private String licenseAmount;
    @Expose
    @SerializedName("adjustmentAmount")
    private String adjustmentAmount;
    /**
     * The six Double charges, from deliveryAmount through gTotal, are boxed, so a key missing from
     * the JSON stays null instead of becoming 0.0. The Parcel code keeps that difference with a
     * presence byte.
     */
    @Expose
    @SerializedName("deliveryAmount")
    private Double deliveryAmount;
    @Expose
    @SerializedName("gstForDeliveryAmount")
    private Double gstForDeliveryAmount;
    @Expose
    @SerializedName("gstCharge")
    private Double gstCharge;
    @Expose
    @SerializedName("eServiceCharge")
    private Double eServiceCharge;
    @Expose
    @SerializedName("jpjServiceFee")
    private Double jpjServiceFee;

    /**
     * This accessor pair is declared among the fields, but it behaves like the others, and its
     * setter lets the fee be replaced after Gson has filled it.
     */
    public Double getJpjServiceFee() {
        return jpjServiceFee;
    }

    public void setJpjServiceFee(Double jpjServiceFee) {
        this.jpjServiceFee = jpjServiceFee;
    }

    /**
     * Its getter is named getgTotal. Gson reads and writes the field itself, not the getter, so
     * the getter's name has no effect on the JSON key gTotal.
     */
    @Expose
    @SerializedName("gTotal")
    private Double gTotal;
    @Expose
    @SerializedName("serverStatus")
    private String serverStatus;
    @Expose
    @SerializedName("agencyCode")
    private String agencyCode;
    @Expose
    @SerializedName("agencyMessage")
    private String agencyMessage;
    /**
     * The owner address group (ownerAddress1 to ownerNationality) is mapped independently of
     * address1 to state. The response can carry both groups, and nothing here copies one into the
     * other.
     */
    @Expose
    @SerializedName("ownerAddress1")
    private String ownerAddress1;
    @Expose
    @SerializedName("ownerAddress2")
    private String ownerAddress2;
    @Expose
    @SerializedName("ownerAddress3")
    private String ownerAddress3;
    @Expose
    @SerializedName("ownerCity")
    private String ownerCity;
    @Expose
    @SerializedName("ownerState")
    private String ownerState;
    @Expose
    @SerializedName("ownerPostcode")
    private String ownerPostcode;
    @Expose
    @SerializedName("ownerNationality")
    private String ownerNationality;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("promoCode")
    private String promoCode;
    @Expose
    @SerializedName("promoAmt")
    private String promoAmt;
    @Expose
    @SerializedName("promoDesc")
    private String promoDesc;
    /**
     * promoValidity and referralEnabled are boxed, so they are null when the JSON leaves them out.
     * The is-getters and writeToParcel both treat null as false.
     */
    @Expose
    @SerializedName("promoValidity")
    private Boolean promoValidity;
    @Expose
    @SerializedName("referralEnabled")
    private Boolean referralEnabled;
    @Expose
    @SerializedName("laminationCharge")
    private String laminationCharge;
    @Expose
    @SerializedName("rebate")
    private String rebate;

    /**
     * Positional constructor taking each field in declaration order, with jpjServiceFee placed
     * between eServiceCharge and gTotal. With so many adjacent String parameters, a swapped pair
     * still compiles, so callers must keep this order exactly. It stores the references as given
     * and does no null checks or parsing.
     */
    public JPJCDLResponse(String paymentmode, String mtid, String idNo, String idType, String expDate, String duration, String contactNo, String email, String type, String userId, String ipAddress, String requestid, String birthDate, String machineNo, String name1, String name2, String name3, String primIdNo, String primIdType, String licenseClass, String currIssueDate, String currExpiryDate, String newExpiryDate, String pymtreqid, String reqName, String address1, String address2, String address3, String postcode, String city, String state, String agCode, String collMethod, String city1, String jpjRevenueCode, String statusCode, String statusMsg, String gst, String licenseAmount, String adjustmentAmount, Double deliveryAmount, Double gstForDeliveryAmount, Double gstCharge, Double eServiceCharge, Double jpjServiceFee, Double gTotal, String serverStatus, String agencyCode, String agencyMessage, String ownerAddress1, String ownerAddress2, String ownerAddress3, String ownerCity, String ownerState, String ownerPostcode, String ownerNationality, String photo, String promoCode, String promoAmt, String promoDesc, Boolean promoValidity, Boolean referralEnabled, String laminationCharge, String rebate) {
        this.paymentmode = paymentmode;
        this.mtid = mtid;
        this.idNo = idNo;
        this.idType = idType;
        this.expDate = expDate;
        this.duration = duration;
        this.contactNo = contactNo;
        this.email = email;
        this.type = type;
        this.userId = userId;
        this.ipAddress = ipAddress;
        this.requestid = requestid;
        this.birthDate = birthDate;
        this.machineNo = machineNo;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.primIdNo = primIdNo;
        this.primIdType = primIdType;
        this.licenseClass = licenseClass;
        this.currIssueDate = currIssueDate;
        this.currExpiryDate = currExpiryDate;
        this.newExpiryDate = newExpiryDate;
        this.pymtreqid = pymtreqid;
        this.reqName = reqName;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.postcode = postcode;
        this.city = city;
        this.state = state;
        this.agCode = agCode;
        this.collMethod = collMethod;
        this.city1 = city1;
        this.jpjRevenueCode = jpjRevenueCode;
        this.statusCode = statusCode;
        this.statusMsg = statusMsg;
        this.gst = gst;
        this.licenseAmount = licenseAmount;
        this.adjustmentAmount = adjustmentAmount;
        this.deliveryAmount = deliveryAmount;
        this.gstForDeliveryAmount = gstForDeliveryAmount;
        this.gstCharge = gstCharge;
        this.eServiceCharge = eServiceCharge;
        this.jpjServiceFee = jpjServiceFee;
        this.gTotal = gTotal;
        this.serverStatus = serverStatus;
        this.agencyCode = agencyCode;
        this.agencyMessage = agencyMessage;
        this.ownerAddress1 = ownerAddress1;
        this.ownerAddress2 = ownerAddress2;
        this.ownerAddress3 = ownerAddress3;
        this.ownerCity = ownerCity;
        this.ownerState = ownerState;
        this.ownerPostcode = ownerPostcode;
        this.ownerNationality = ownerNationality;
        this.photo = photo;
        this.promoCode = promoCode;
        this.promoAmt = promoAmt;
        this.promoDesc = promoDesc;
        this.promoValidity = promoValidity;
        this.referralEnabled = referralEnabled;
        this.laminationCharge = laminationCharge;
        this.rebate = rebate;
    }

    public String getPaymentmode() {
        return paymentmode;
    }

    public String getMtid() {
        return mtid;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRequestid() {
        return requestid;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public String getPrimIdNo() {
        return primIdNo;
    }

    public String getPrimIdType() {
        return primIdType;
    }

    public String getLicenseClass() {
        return licenseClass;
    }

    public String getCurrIssueDate() {
        return currIssueDate;
    }

    public String getCurrExpiryDate() {
        return currExpiryDate;
    }

    public String getNewExpiryDate() {
        return newExpiryDate;
    }

    public String getPymtreqid() {
        return pymtreqid;
    }

    public String getReqName() {
        return reqName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAgCode() {
        return agCode;
    }

    public String getCollMethod() {
        return collMethod;
    }

    public String getCity1() {
        return city1;
    }

    public String getJpjRevenueCode() {
        return jpjRevenueCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getGst() {
        return gst;
    }

    public String getLicenseAmount() {
        return licenseAmount;
    }

    public String getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public Double getDeliveryAmount() {
        return deliveryAmount;
    }

    public Double getGstForDeliveryAmount() {
        return gstForDeliveryAmount;
    }

    public Double getGstCharge() {
        return gstCharge;
    }

    public Double geteServiceCharge() {
        return eServiceCharge;
    }

    public Double getgTotal() {
        return gTotal;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public String getAgencyMessage() {
        return agencyMessage;
    }

    public String getOwnerAddress1() {
        return ownerAddress1;
    }

    public String getOwnerAddress2() {
        return ownerAddress2;
    }

    public String getOwnerAddress3() {
        return ownerAddress3;
    }

    public String getOwnerCity() {
        return ownerCity;
    }

    public String getOwnerState() {
        return ownerState;
    }

    public String getOwnerPostcode() {
        return ownerPostcode;
    }

    public String getOwnerNationality() {
        return ownerNationality;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoAmt() {
        return promoAmt;
    }

    public void setPromoAmt(String promoAmt) {
        this.promoAmt = promoAmt;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    /**
     * Returns false both when the flag is false and when it is null, for example when the JSON
     * omitted promoValidity, so callers can't tell those two cases apart through this getter.
     */
    public boolean isPromoValidity() {
        return Boolean.TRUE.equals(promoValidity);
    }

    /**
     * Takes a primitive boolean, so after this call the field is never null. Autoboxing stores
     * Boolean.TRUE or Boolean.FALSE.
     */
    public void setPromoValidity(boolean promoValidity) {
        this.promoValidity = promoValidity;
    }

    /**
     * Uses the same null-to-false rule as isPromoValidity, so a missing referralEnabled reads as
     * disabled.
     */
    public boolean isReferralEnabled() {
        return Boolean.TRUE.equals(referralEnabled);
    }

    public void setReferralEnabled(boolean referralEnabled) {
        this.referralEnabled = referralEnabled;
    }

    public String getLaminationCharge() {
        return laminationCharge;
    }

    public void setLaminationCharge(String laminationCharge) {
        this.laminationCharge = laminationCharge;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    /**
     * Private so that only CREATOR calls it. Each read must match the type and position of the
     * matching write in writeToParcel, because reading a String where a byte was written shifts
     * every later field.
     */
    private JPJCDLResponse(Parcel in) {
        paymentmode = in.readString();
        mtid = in.readString();
        idNo = in.readString();
        idType = in.readString();
        expDate = in.readString();
        duration = in.readString();
        contactNo = in.readString();
        email = in.readString();
        type = in.readString();
        userId = in.readString();
        ipAddress = in.readString();
        requestid = in.readString();
        birthDate = in.readString();
        machineNo = in.readString();
        name1 = in.readString();
        name2 = in.readString();
        name3 = in.readString();
        primIdNo = in.readString();
        primIdType = in.readString();
        licenseClass = in.readString();
        currIssueDate = in.readString();
        currExpiryDate = in.readString();
        newExpiryDate = in.readString();
        pymtreqid = in.readString();
        reqName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        postcode = in.readString();
        city = in.readString();
        state = in.readString();
        agCode = in.readString();
        collMethod = in.readString();
        city1 = in.readString();
        jpjRevenueCode = in.readString();
        statusCode = in.readString();
        statusMsg = in.readString();
        gst = in.readString();
        licenseAmount = in.readString();
        adjustmentAmount = in.readString();
        // Reads the presence byte first. A byte of 0 means writeToParcel saw null and wrote
        // nothing more, so no double is read. Any other value means a double follows. For example,
        // a deliveryAmount of 12.5 arrives as byte 1 and then 12.5, while null arrives as byte 0
        // alone.
        deliveryAmount = in.readByte() == 0 ? null : in.readDouble();
        gstForDeliveryAmount = in.readByte() == 0 ? null : in.readDouble();
        gstCharge = in.readByte() == 0 ? null : in.readDouble();
        eServiceCharge = in.readByte() == 0 ? null : in.readDouble();
        jpjServiceFee = in.readByte() == 0 ? null : in.readDouble();
        gTotal = in.readByte() == 0 ? null : in.readDouble();
        // String reads resume after the six Double slots, in the same order as the writes that
        // follow the Doubles in writeToParcel.
        serverStatus = in.readString();
        agencyCode = in.readString();
        agencyMessage = in.readString();
        ownerAddress1 = in.readString();
        ownerAddress2 = in.readString();
        ownerAddress3 = in.readString();
        ownerCity = in.readString();
        ownerState = in.readString();
        ownerPostcode = in.readString();
        ownerNationality = in.readString();
        photo = in.readString();
        promoCode = in.readString();
        promoAmt = in.readString();
        promoDesc = in.readString();
        // readBoolean pairs with writeBoolean, both present on Parcel from Android API level 29. A
        // null flag was written as false, so it comes back as Boolean.FALSE, not null.
        promoValidity = in.readBoolean();
        referralEnabled = in.readBoolean();
        laminationCharge = in.readString();
        rebate = in.readString();
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them. Adding a field means
     * inserting a write here and a read there at the same position, or every later value is read
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which accepts null and restores it through readString,
        // so Strings need no separate presence byte.
        dest.writeString(paymentmode);
        dest.writeString(mtid);
        dest.writeString(idNo);
        dest.writeString(idType);
        dest.writeString(expDate);
        dest.writeString(duration);
        dest.writeString(contactNo);
        dest.writeString(email);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(ipAddress);
        dest.writeString(requestid);
        dest.writeString(birthDate);
        dest.writeString(machineNo);
        dest.writeString(name1);
        dest.writeString(name2);
        dest.writeString(name3);
        dest.writeString(primIdNo);
        dest.writeString(primIdType);
        dest.writeString(licenseClass);
        dest.writeString(currIssueDate);
        dest.writeString(currExpiryDate);
        dest.writeString(newExpiryDate);
        dest.writeString(pymtreqid);
        dest.writeString(reqName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(postcode);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(agCode);
        dest.writeString(collMethod);
        dest.writeString(city1);
        dest.writeString(jpjRevenueCode);
        dest.writeString(statusCode);
        dest.writeString(statusMsg);
        dest.writeString(gst);
        dest.writeString(licenseAmount);
        dest.writeString(adjustmentAmount);
        // Parcel has no null double, so each boxed Double is written as marker byte 0 for null, or
        // as byte 1 followed by the value. The Parcel constructor checks this byte before it reads
        // a double.
        if (deliveryAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(deliveryAmount);
        }
        if (gstForDeliveryAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(gstForDeliveryAmount);
        }
        if (gstCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(gstCharge);
        }
        if (eServiceCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(eServiceCharge);
        }
        if (jpjServiceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(jpjServiceFee);
        }
        if (gTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(gTotal);
        }
        dest.writeString(serverStatus);
        dest.writeString(agencyCode);
        dest.writeString(agencyMessage);
        dest.writeString(ownerAddress1);
        dest.writeString(ownerAddress2);
        dest.writeString(ownerAddress3);
        dest.writeString(ownerCity);
        dest.writeString(ownerState);
        dest.writeString(ownerPostcode);
        dest.writeString(ownerNationality);
        dest.writeString(photo);
        dest.writeString(promoCode);
        dest.writeString(promoAmt);
        dest.writeString(promoDesc);
        // Boolean.TRUE.equals collapses null to false here, so after a round trip a null flag
        // becomes Boolean.FALSE. isPromoValidity and isReferralEnabled report the same result
        // before and after.
        dest.writeBoolean(Boolean.TRUE.equals(promoValidity));
        dest.writeBoolean(Boolean.TRUE.equals(referralEnabled));
        dest.writeString(laminationCharge);
        dest.writeString(rebate);
    }

    /**
     * Returning 0 tells Android that the flattened content holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
