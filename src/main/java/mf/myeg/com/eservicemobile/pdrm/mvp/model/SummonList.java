/*
 * Models one summons record that Gson fills from JSON using each field's SerializedName key, and
 * that Android passes between components as a Parcelable. A record carries up to three numbered
 * offences, each with its own details, law code, section code, amount and original amount,
 * alongside the summons-wide totals and flags. The Parcel constructor rebuilds an object by
 * reading fields in exactly the order writeToParcel writes them, so the two must change together.
 * The list expand and select flags are hidden from Gson but still travel through parcels, and
 * getFullSummonDetails joins the usable offence details into one line.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummonList implements Parcelable {
    /**
     * Amounts are boxed Double rather than double, so a key missing from the JSON leaves the field
     * null instead of 0; callers unboxing these must handle null. Expose only takes effect when
     * Gson is built to exclude fields without it.
     */
    @SerializedName("offenceOriginalAmount3")
    @Expose
    private Double offenceOriginalAmount3;
    @SerializedName("offenceOriginalAmount2")
    @Expose
    private Double offenceOriginalAmount2;
    @SerializedName("offenceOriginalAmount1")
    @Expose
    private Double offenceOriginalAmount1;
    @SerializedName("summonOriginalAmount")
    @Expose
    private Double summonOriginalAmount;
    @SerializedName("offenceOriginalAmount")
    @Expose
    private Double offenceOriginalAmount;
    /**
     * Kept as the raw string from the server; nothing here checks it against a fixed set of
     * values.
     */
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * Boolean flags are boxed for the same reason as the amounts, so each can be true, false or
     * null when the key is absent.
     */
    @SerializedName("blackListed")
    @Expose
    private Boolean blackListed;
    @SerializedName("enforcementDate")
    @Expose
    private String enforcementDate;
    @SerializedName("offenceAmount3")
    @Expose
    private Double offenceAmount3;
    @SerializedName("offenceAmount2")
    @Expose
    private Double offenceAmount2;
    @SerializedName("offenceAmount1")
    @Expose
    private Double offenceAmount1;
    @SerializedName("summonAmount")
    @Expose
    private Double summonAmount;
    @SerializedName("offenceAmount")
    @Expose
    private Double offenceAmount;
    /**
     * The numbered groups line up by suffix: sectionCode1, lawCode1, offenceDetails1,
     * offenceAmount1 and offenceOriginalAmount1 describe the same offence slot.
     */
    @SerializedName("sectionCode3")
    @Expose
    private String sectionCode3;
    @SerializedName("sectionCode2")
    @Expose
    private String sectionCode2;
    @SerializedName("sectionCode1")
    @Expose
    private String sectionCode1;
    @SerializedName("offenceDetails3")
    @Expose
    private String offenceDetails3;
    @SerializedName("offenceDetails2")
    @Expose
    private String offenceDetails2;
    @SerializedName("offenceDetails1")
    @Expose
    private String offenceDetails1;
    @SerializedName("summonId")
    @Expose
    private String summonId;

    @SerializedName("warrant")
    @Expose
    private Boolean warrant;

    @SerializedName("photo")
    @Expose
    private Boolean photo;

    @SerializedName("offenceDateTime")
    @Expose
    private String offenceDateTime;

    @SerializedName("lawCode3")
    @Expose
    private String lawCode3;
    @SerializedName("lawCode1")
    @Expose
    private String lawCode1;

    @SerializedName("lawCode2")
    @Expose
    private String lawCode2;

    @SerializedName("vehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("districtCode")
    @Expose
    private String districtCode;
    @SerializedName("opsikap")
    @Expose
    private Boolean opsikap;
    /**
     * Transient keeps these two view-state flags out of Gson's JSON in both directions, yet
     * writeToParcel and the Parcel constructor still carry them, so they survive being handed
     * between components.
     */
    private transient Boolean isExpanded = false;
    private transient Boolean isSelected = false;

    /**
     * Reads must match writeToParcel one for one, in the same order and with the same method per
     * field. Parcel holds no field names, so swapping the lawCode1 and lawCode2 reads would
     * silently swap their values. Mixing readString with a writeValue slot would misread every
     * field after it.
     */
    public SummonList(Parcel in) {
        // readValue pairs with writeValue, which stores a type tag before the value and so can
        // restore a null Boolean or Double. The class loader argument is needed for that read, and
        // the result is cast back from Object.
        blackListed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readString matches writeString, which already encodes a null string, so no tag is needed
        // here.
        districtCode = in.readString();

        enforcementDate = in.readString();
        lawCode1 = in.readString();
        lawCode2 = in.readString();
        lawCode3 = in.readString();

        offenceAmount = (Double) in.readValue(Double.class.getClassLoader());
        offenceAmount1 = (Double) in.readValue(Double.class.getClassLoader());
        offenceAmount2 = (Double) in.readValue(Double.class.getClassLoader());
        offenceAmount3 = (Double) in.readValue(Double.class.getClassLoader());

        offenceDateTime = in.readString();
        offenceDetails1 = in.readString();
        offenceDetails2 = in.readString();
        offenceDetails3 = in.readString();

        offenceOriginalAmount = (Double) in.readValue(Double.class.getClassLoader());
        offenceOriginalAmount1 = (Double) in.readValue(Double.class.getClassLoader());
        offenceOriginalAmount2 = (Double) in.readValue(Double.class.getClassLoader());
        offenceOriginalAmount3 = (Double) in.readValue(Double.class.getClassLoader());

        opsikap = (Boolean) in.readValue(Boolean.class.getClassLoader());
        photo = (Boolean) in.readValue(Boolean.class.getClassLoader());

        sectionCode1 = in.readString();
        sectionCode2 = in.readString();
        sectionCode3 = in.readString();

        summonAmount = (Double) in.readValue(Double.class.getClassLoader());
        summonId = in.readString();
        summonOriginalAmount = (Double) in.readValue(Double.class.getClassLoader());

        vehicleNo = in.readString();
        warrant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        paymentStatus = in.readString();
        // These two reads restore the transient UI flags last, mirroring their position at the end
        // of writeToParcel.
        isExpanded = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Assigns every argument straight to its field with no checks or defaults, so nulls pass
     * through as given; unlike the Parcel path, a null here replaces the false default of the UI
     * flags.
     */
    public SummonList(Boolean blackListed, String districtCode, String enforcementDate, String lawCode1, String lawCode2,
                      String lawCode3, Double offenceAmount, Double offenceAmount1, Double offenceAmount2, Double offenceAmount3,
                      String offenceDateTime, String offenceDetails1, String offenceDetails2, String offenceDetails3,
                      Double offenceOriginalAmount, Double offenceOriginalAmount1, Double offenceOriginalAmount2,
                      Double offenceOriginalAmount3, Boolean opsikap, Boolean photo, String sectionCode1,
                      String sectionCode2, String sectionCode3, Double summonAmount, String summonId, Double summonOriginalAmount,
                      String vehicleNo, Boolean warrant, String paymentStatus, Boolean isExpanded, Boolean isSelected) {
        this.blackListed = blackListed;
        this.districtCode = districtCode;
        this.enforcementDate = enforcementDate;
        this.lawCode1 = lawCode1;
        this.lawCode2 = lawCode2;
        this.lawCode3 = lawCode3;
        this.offenceAmount = offenceAmount;
        this.offenceAmount1 = offenceAmount1;
        this.offenceAmount2 = offenceAmount2;
        this.offenceAmount3 = offenceAmount3;
        this.offenceDateTime = offenceDateTime;
        this.offenceDetails1 = offenceDetails1;
        this.offenceDetails2 = offenceDetails2;
        this.offenceDetails3 = offenceDetails3;
        this.offenceOriginalAmount = offenceOriginalAmount;
        this.offenceOriginalAmount1 = offenceOriginalAmount1;
        this.offenceOriginalAmount2 = offenceOriginalAmount2;
        this.offenceOriginalAmount3 = offenceOriginalAmount3;
        this.opsikap = opsikap;
        this.photo = photo;
        this.sectionCode1 = sectionCode1;
        this.sectionCode2 = sectionCode2;
        this.sectionCode3 = sectionCode3;
        this.summonAmount = summonAmount;
        this.summonId = summonId;
        this.summonOriginalAmount = summonOriginalAmount;
        this.vehicleNo = vehicleNo;
        this.warrant = warrant;
        this.paymentStatus = paymentStatus;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
    }

    /**
     * Zero says the parcel holds no file descriptors, which fits since every field is a string,
     * Boolean or Double.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(blackListed);
        dest.writeString(districtCode);
        dest.writeString(enforcementDate);
        dest.writeString(lawCode1);
        dest.writeString(lawCode2);
        dest.writeString(lawCode3);
        dest.writeValue(offenceAmount);
        dest.writeValue(offenceAmount1);
        dest.writeValue(offenceAmount2);
        dest.writeValue(offenceAmount3);
        dest.writeString(offenceDateTime);
        dest.writeString(offenceDetails1);
        dest.writeString(offenceDetails2);
        dest.writeString(offenceDetails3);
        dest.writeValue(offenceOriginalAmount);
        dest.writeValue(offenceOriginalAmount1);
        dest.writeValue(offenceOriginalAmount2);
        dest.writeValue(offenceOriginalAmount3);
        dest.writeValue(opsikap);
        dest.writeValue(photo);
        dest.writeString(sectionCode1);
        dest.writeString(sectionCode2);
        dest.writeString(sectionCode3);
        dest.writeValue(summonAmount);
        dest.writeString(summonId);
        dest.writeValue(summonOriginalAmount);
        dest.writeString(vehicleNo);
        dest.writeValue(warrant);
        dest.writeString(paymentStatus);
        dest.writeValue(isExpanded);
        dest.writeValue(isSelected);
    }

    /**
     * Returns the boxed value as stored, which is null when the JSON lacked the key; unboxing it
     * directly into a boolean would throw.
     */
    public Boolean getBlackListed() {
        return blackListed;
    }

    public void setBlackListed(Boolean blackListed) {
        this.blackListed = blackListed;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getEnforcementDate() {
        return enforcementDate;
    }

    public void setEnforcementDate(String enforcementDate) {
        this.enforcementDate = enforcementDate;
    }

    public String getLawCode1() {
        return lawCode1;
    }

    public void setLawCode1(String lawCode1) {
        this.lawCode1 = lawCode1;
    }

    public String getLawCode2() {
        return lawCode2;
    }

    public void setLawCode2(String lawCode2) {
        this.lawCode2 = lawCode2;
    }

    public String getLawCode3() {
        return lawCode3;
    }

    public void setLawCode3(String lawCode3) {
        this.lawCode3 = lawCode3;
    }

    /**
     * May return null for the same reason; the same holds for every Double getter in this class.
     */
    public Double getOffenceAmount() {
        return offenceAmount;
    }

    public void setOffenceAmount(Double offenceAmount) {
        this.offenceAmount = offenceAmount;
    }

    public Double getOffenceAmount1() {
        return offenceAmount1;
    }

    public void setOffenceAmount1(Double offenceAmount1) {
        this.offenceAmount1 = offenceAmount1;
    }

    public Double getOffenceAmount2() {
        return offenceAmount2;
    }

    public void setOffenceAmount2(Double offenceAmount2) {
        this.offenceAmount2 = offenceAmount2;
    }

    public Double getOffenceAmount3() {
        return offenceAmount3;
    }

    public void setOffenceAmount3(Double offenceAmount3) {
        this.offenceAmount3 = offenceAmount3;
    }

    public String getOffenceDateTime() {
        return offenceDateTime;
    }

    public void setOffenceDateTime(String offenceDateTime) {
        this.offenceDateTime = offenceDateTime;
    }

    public String getOffenceDetails1() {
        return offenceDetails1;
    }

    public void setOffenceDetails1(String offenceDetails1) {
        this.offenceDetails1 = offenceDetails1;
    }

    public String getOffenceDetails2() {
        return offenceDetails2;
    }

    public void setOffenceDetails2(String offenceDetails2) {
        this.offenceDetails2 = offenceDetails2;
    }

    public String getOffenceDetails3() {
        return offenceDetails3;
    }

    public void setOffenceDetails3(String offenceDetails3) {
        this.offenceDetails3 = offenceDetails3;
    }

    public Double getOffenceOriginalAmount() {
        return offenceOriginalAmount;
    }

    public void setOffenceOriginalAmount(Double offenceOriginalAmount) {
        this.offenceOriginalAmount = offenceOriginalAmount;
    }

    public Double getOffenceOriginalAmount1() {
        return offenceOriginalAmount1;
    }

    public void setOffenceOriginalAmount1(Double offenceOriginalAmount1) {
        this.offenceOriginalAmount1 = offenceOriginalAmount1;
    }

    public Double getOffenceOriginalAmount2() {
        return offenceOriginalAmount2;
    }

    public void setOffenceOriginalAmount2(Double offenceOriginalAmount2) {
        this.offenceOriginalAmount2 = offenceOriginalAmount2;
    }

    public Double getOffenceOriginalAmount3() {
        return offenceOriginalAmount3;
    }

    public void setOffenceOriginalAmount3(Double offenceOriginalAmount3) {
        this.offenceOriginalAmount3 = offenceOriginalAmount3;
    }

    public Boolean getOpsikap() {
        return opsikap;
    }

    public void setOpsikap(Boolean opsikap) {
        this.opsikap = opsikap;
    }

    public Boolean getPhoto() {
        return photo;
    }

    public void setPhoto(Boolean photo) {
        this.photo = photo;
    }

    public String getSectionCode1() {
        return sectionCode1;
    }

    public void setSectionCode1(String sectionCode1) {
        this.sectionCode1 = sectionCode1;
    }

    public String getSectionCode2() {
        return sectionCode2;
    }

    public void setSectionCode2(String sectionCode2) {
        this.sectionCode2 = sectionCode2;
    }

    public String getSectionCode3() {
        return sectionCode3;
    }

    public void setSectionCode3(String sectionCode3) {
        this.sectionCode3 = sectionCode3;
    }

    public Double getSummonAmount() {
        return summonAmount;
    }

    public void setSummonAmount(Double summonAmount) {
        this.summonAmount = summonAmount;
    }

    public String getSummonId() {
        return summonId;
    }

    public void setSummonId(String summonId) {
        this.summonId = summonId;
    }

    public Double getSummonOriginalAmount() {
        return summonOriginalAmount;
    }

    public void setSummonOriginalAmount(Double summonOriginalAmount) {
        this.summonOriginalAmount = summonOriginalAmount;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public Boolean getWarrant() {
        return warrant;
    }

    public void setWarrant(Boolean warrant) {
        this.warrant = warrant;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Null only when the all-args constructor or this class's setter was given null; the field
     * initializer starts it at false.
     */
    public Boolean getExpanded() {
        return isExpanded;
    }

    /**
     * Changes only local view state; since the field is transient, the new value never reaches
     * JSON built by Gson, only parcels.
     */
    public void setExpanded(Boolean expanded) {
        isExpanded = expanded;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    /**
     * Android finds this by the exact public static name CREATOR when unparceling, so renaming it
     * breaks reading SummonList from a Parcel or Bundle.
     */
    public static final Creator<SummonList> CREATOR = new Creator<SummonList>() {
        @Override
        public SummonList createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes this object's fields from the
            // parcel's current position.
            return new SummonList(in);
        }

        @Override
        public SummonList[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as Parcel expects when
            // it rebuilds typed arrays.
            return new SummonList[size];
        }
    };

    /**
     * Joins the three offence detail slots in order 1, 2, 3 with ", ", skipping any that isValid
     * rejects. For example, "A", "NA" and "B" give "A, B", and null, "X" and "Y" give "X, Y". When
     * all three are rejected the result is the empty string, never null.
     */
    public String getFullSummonDetails() {
        StringBuilder stringBuilder = new StringBuilder();
        if (isValid(offenceDetails1)) {
            stringBuilder.append(offenceDetails1);
        }
        if (isValid(offenceDetails2)) {
            // The separator goes in only when something was already appended, so a skipped first
            // slot leaves no leading comma and a skipped middle slot leaves no doubled comma.
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(offenceDetails2);
        }
        if (isValid(offenceDetails3)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(offenceDetails3);
        }
        return stringBuilder.toString();
    }

    // "NA" marks an absent offence detail
    private boolean isValid(String details) {
        // Null is tested first so equalsIgnoreCase is never called on null. The match ignores
        // case, so "na" is rejected as well. isEmpty does not trim, so a whitespace-only string
        // such as " " passes and is appended as is.
        return details != null && !details.isEmpty() && !details.equalsIgnoreCase("NA");
    }

}
