/*
 * Holds one summon record: fourteen string fields that Gson fills from JSON keys of the same
 * names, plus two UI flags, expanded and selected. The flags are transient, so Gson neither reads
 * nor writes them. The class also implements Parcelable. writeToParcel writes the fourteen strings
 * and then the two flags as bytes, and the Parcel constructor reads them back in that same order,
 * so the two lists must change together. Every value, including dates, speeds and the amount, is
 * kept as a plain string, and nothing here parses or validates it.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A single summon entry of a summon response.
 *
 */

public class Mainvect implements Parcelable
{
    /**
     * Transient, so Gson skips it when mapping JSON, yet it is still carried across a Parcel as
     * one byte. It starts as false when the object is built through the no-args constructor. As a
     * boxed Boolean it can also be null if a setter or the full constructor passes null.
     */
    private transient Boolean isExpanded = false;
    private transient Boolean isSelected = false;

    /**
     * Each SerializedName gives the JSON key that Gson binds to the field below it. The key, not
     * the field name, must match the payload, so the field can be renamed but the key cannot.
     */
    @SerializedName("vehicleRegNo")
    @Expose
    private String vehicleRegNo;
    @SerializedName("summonType")
    @Expose
    private String summonType;
    @SerializedName("summonSn")
    @Expose
    private String summonSn;
    @SerializedName("summonDate")
    @Expose
    private String summonDate;
    @SerializedName("distCode")
    @Expose
    private String distCode;
    @SerializedName("offenceDate")
    @Expose
    private String offenceDate;
    @SerializedName("offenceTime")
    @Expose
    private String offenceTime;
    @SerializedName("offenceLoc")
    @Expose
    private String offenceLoc;
    @SerializedName("offenceDesc")
    @Expose
    private String offenceDesc;
    @SerializedName("actSpeed")
    @Expose
    private String actSpeed;
    @SerializedName("permSpeed")
    @Expose
    private String permSpeed;
    @SerializedName("blstStatus")
    @Expose
    private String blstStatus;
    @SerializedName("summonAmt")
    @Expose
    private String summonAmt;
    @SerializedName("category")
    @Expose
    private String category;

    /**
     * No args constructor for use in serialization
     *
     */
    public Mainvect() {
    }

    /**
     * Rebuilds an instance from a Parcel by reading values in exactly the order writeToParcel
     * wrote them. One shifted or missing read would put every later value into the wrong field.
     * readString returns null wherever null was written.
     */
    protected Mainvect(Parcel in) {
        vehicleRegNo = in.readString();
        summonType = in.readString();
        summonSn = in.readString();
        summonDate = in.readString();
        distCode = in.readString();
        offenceDate = in.readString();
        offenceTime = in.readString();
        offenceLoc = in.readString();
        offenceDesc = in.readString();
        actSpeed = in.readString();
        permSpeed = in.readString();
        blstStatus = in.readString();
        summonAmt = in.readString();
        category = in.readString();
        // A byte of 1 means true and any other byte means false. A flag that was null when written
        // therefore comes back as false, not null.
        isExpanded = in.readByte() == 1;
        isSelected = in.readByte() == 1;
    }

    /**
     *
     * @param vehicleRegNo
     * @param summonType
     * @param summonSn
     * @param summonDate
     * @param distCode
     * @param offenceDate
     * @param category
     * @param actSpeed
     * @param summonAmt
     * @param blstStatus
     * @param permSpeed
     * @param offenceTime
     * @param offenceLoc
     * @param offenceDesc
     */
    public Mainvect(String vehicleRegNo, String summonType, String summonSn, String summonDate, String distCode, String offenceDate, String offenceTime, String offenceLoc, String offenceDesc, String actSpeed, String permSpeed, String blstStatus, String summonAmt, String category, Boolean isExpanded, Boolean isSelected) {
        // These two defaults are replaced at the end by the isExpanded and isSelected arguments.
        // The arguments decide the final flags, and a null argument leaves that flag null.
        this.isExpanded = false;
        this.isSelected = false;
        this.vehicleRegNo = vehicleRegNo;
        this.summonType = summonType;
        this.summonSn = summonSn;
        this.summonDate = summonDate;
        this.distCode = distCode;
        this.offenceDate = offenceDate;
        this.offenceTime = offenceTime;
        this.offenceLoc = offenceLoc;
        this.offenceDesc = offenceDesc;
        this.actSpeed = actSpeed;
        this.permSpeed = permSpeed;
        this.blstStatus = blstStatus;
        this.summonAmt = summonAmt;
        this.category = category;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
    }

    /**
     * Required by Parcelable so Android can recreate instances. createFromParcel hands off to the
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<Mainvect> CREATOR = new Creator<Mainvect>() {
        @Override
        public Mainvect createFromParcel(Parcel in) {
            return new Mainvect(in);
        }

        @Override
        public Mainvect[] newArray(int size) {
            return new Mainvect[size];
        }
    };

    public String getVehicleRegNo() {
        return vehicleRegNo;
    }

    public void setVehicleRegNo(String vehicleRegNo) {
        this.vehicleRegNo = vehicleRegNo;
    }

    public String getSummonType() {
        return summonType;
    }

    public void setSummonType(String summonType) {
        this.summonType = summonType;
    }

    public String getSummonSn() {
        return summonSn;
    }

    public void setSummonSn(String summonSn) {
        this.summonSn = summonSn;
    }

    public String getSummonDate() {
        return summonDate;
    }

    public void setSummonDate(String summonDate) {
        this.summonDate = summonDate;
    }

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getOffenceDate() {
        return offenceDate;
    }

    public void setOffenceDate(String offenceDate) {
        this.offenceDate = offenceDate;
    }

    public String getOffenceTime() {
        return offenceTime;
    }

    public void setOffenceTime(String offenceTime) {
        this.offenceTime = offenceTime;
    }

    public String getOffenceLoc() {
        return offenceLoc;
    }

    public void setOffenceLoc(String offenceLoc) {
        this.offenceLoc = offenceLoc;
    }

    public String getOffenceDesc() {
        return offenceDesc;
    }

    public void setOffenceDesc(String offenceDesc) {
        this.offenceDesc = offenceDesc;
    }

    public String getActSpeed() {
        return actSpeed;
    }

    public void setActSpeed(String actSpeed) {
        this.actSpeed = actSpeed;
    }

    public String getPermSpeed() {
        return permSpeed;
    }

    public void setPermSpeed(String permSpeed) {
        this.permSpeed = permSpeed;
    }

    public String getBlstStatus() {
        return blstStatus;
    }

    public void setBlstStatus(String blstStatus) {
        this.blstStatus = blstStatus;
    }

    public String getSummonAmt() {
        return summonAmt;
    }

    public void setSummonAmt(String summonAmt) {
        this.summonAmt = summonAmt;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the boxed flag as stored, which may be null. Unboxing it directly in a condition
     * would then throw NullPointerException.
     */
    public Boolean getExpanded() {
        return isExpanded;
    }

    public void setExpanded(Boolean expanded) {
        isExpanded = expanded;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order below is the read order of the Parcel constructor. A field added here
        // must be added there at the same position.
        parcel.writeString(vehicleRegNo);
        parcel.writeString(summonType);
        parcel.writeString(summonSn);
        parcel.writeString(summonDate);
        parcel.writeString(distCode);
        parcel.writeString(offenceDate);
        parcel.writeString(offenceTime);
        parcel.writeString(offenceLoc);
        parcel.writeString(offenceDesc);
        parcel.writeString(actSpeed);
        parcel.writeString(permSpeed);
        parcel.writeString(blstStatus);
        parcel.writeString(summonAmt);
        parcel.writeString(category);
        // Writes 1 only for a non-null true value, while null and false both become 0. For
        // example, an isExpanded of null writes 0 and reads back as false.
        parcel.writeByte((byte) (isExpanded != null && isExpanded ? 1 : 0));
        parcel.writeByte((byte) (isSelected != null && isSelected ? 1 : 0));
    }
}
