/*
 * Holds a postal address that Gson maps from JSON keys and that travels between Android components
 * as a Parcelable. The no-argument constructor starts every part as an empty string. The
 * eight-argument constructor takes the parts as given, and setters replace single parts.
 * writeToParcel and the Parcel constructor handle the same eight strings in one fixed order, and
 * both must keep it.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    @SerializedName("line1")
    private String mLine1;

    @SerializedName("line2")
    private String mLine2;

    @SerializedName("line3")
    private String mLine3;

    @SerializedName("city")
    private String mCity;

    @SerializedName("postcode")
    private String mPostcode;

    @SerializedName("district")
    private String mDistrict;

    @SerializedName("state")
    private String mState;

    @SerializedName("country")
    private String mCountry;

    /**
     * Required by Parcelable: the platform calls createFromParcel to rebuild an Address and
     * newArray to size typed arrays.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * Gson uses a no-argument constructor when one exists, so keys missing from the JSON keep
     * these empty strings.
     */
    public Address() {
        mLine1 = "";
        mLine2 = "";
        mLine3 = "";
        mCity = "";
        mPostcode = "";
        mDistrict = "";
        mState = "";
        mCountry = "";
    }

    /**
     * Takes city before postcode, which is the opposite of the parcel order.
     */
    public Address(String line1, String line2, String line3, String city, String postcode, String district, String state, String country) {
        mLine1 = line1;
        mLine2 = line2;
        mLine3 = line3;
        mCity = city;
        mPostcode = postcode;
        mDistrict = district;
        mState = state;
        mCountry = country;
    }

    /**
     * Reads postcode before city, matching writeToParcel. Changing one order without the other
     * swaps those two values after a round trip.
     */
    protected Address(Parcel in) {
        mLine1 = in.readString();
        mLine2 = in.readString();
        mLine3 = in.readString();
        mPostcode = in.readString();
        mCity = in.readString();
        mDistrict = in.readString();
        mState = in.readString();
        mCountry = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null parts are written and read back as null.
        dest.writeString(mLine1);
        dest.writeString(mLine2);
        dest.writeString(mLine3);
        dest.writeString(mPostcode);
        dest.writeString(mCity);
        dest.writeString(mDistrict);
        dest.writeString(mState);
        dest.writeString(mCountry);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }


    public String getLine1() {
        return mLine1;
    }

    public String getLine2() {
        return mLine2;
    }

    public String getLine3() {
        return mLine3;
    }

    public String getCity() {
        return mCity;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getState() {
        return mState;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setLine1(String line1){
        this.mLine1=line1;
    }

    public void setLine2(String line2){
        this.mLine2=line2;
    }
    public void setLine3(String line3){
        this.mLine3=line3;
    }
    public void setCity(String city){
        this.mCity=city;
    }
    public void setPostcode(String postcode){
        this.mPostcode=postcode;
    }
    public void setDistrict(String district){
        this.mDistrict= district;
    }
    public void setState(String state){
        this.mState=state;
    }
    public void setCountry(String country){
        this.mCountry=country;
    }

    @Override
    public String toString() {
        return "Address{" +
                "mLine1='" + mLine1 + '\'' +
                ", mLine2='" + mLine2 + '\'' +
                ", mLine3='" + mLine3 + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mPostcode='" + mPostcode + '\'' +
                ", mDistrict='" + mDistrict + '\'' +
                ", mState='" + mState + '\'' +
                ", mCountry='" + mCountry + '\'' +
                '}';
    }
}
