/*
 * Carries an id, agency id and state, filled by Gson from JSON keys of the same names and passed
 * between Android components as a Parcelable. The parcel layout is a presence byte for id, then
 * the int only when that byte is 1, then agencyId and state. The Parcel constructor must read in
 * exactly that order.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Zakatid implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("agencyId")
    @Expose
    private String agencyId;
    @SerializedName("state")
    @Expose
    private String state;

    public Zakatid(Integer id, String agencyId, String state) {
        this.id = id;
        this.agencyId = agencyId;
        this.state = state;
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A leading byte of 0 restores a null id
     * and consumes no int.
     */
    protected Zakatid(Parcel in) {
        id = in.readByte() == 0 ? null : in.readInt();
        agencyId = in.readString();
        state = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot carry a null Integer, so a flag byte tells the reader whether an int
        // follows.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(agencyId);
        dest.writeString(state);
    }

    public static final Creator<Zakatid> CREATOR = new Creator<Zakatid>() {
        @Override
        public Zakatid createFromParcel(Parcel in) {
            return new Zakatid(in);
        }

        @Override
        public Zakatid[] newArray(int size) {
            return new Zakatid[size];
        }
    };
}
