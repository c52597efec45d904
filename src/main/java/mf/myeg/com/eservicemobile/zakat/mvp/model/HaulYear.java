/*
 * Holds one haul year's nisab thresholds, metal prices and a nested Zakatid object. Gson fills it
 * from JSON through the @SerializedName keys, and Android passes it between components as a
 * Parcelable. writeToParcel and the Parcel constructor work as a pair: each nullable number is
 * preceded by a presence byte, and the Boolean uses a three-state byte. Both methods must handle
 * the fields in exactly the same order, or every later field is decoded from the wrong bytes.
 * toString returns only the haulYear text.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HaulYear implements Parcelable {

    /**
     * The JSON keys mix camelCase (haulYear) and snake_case (haul_month, is_latest). Gson maps by
     * the annotation value, not the field name, so each key must match the server's spelling
     * exactly.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("haulYear")
    @Expose
    private String haulYear;
    @SerializedName("nisab")
    @Expose
    private Integer nisab;
    @SerializedName("version")
    @Expose
    private Integer version;
    @SerializedName("haul_month")
    @Expose
    private Integer haulMonth;
    @SerializedName("zakatid")
    @Expose
    private Zakatid zakatid;
    @SerializedName("gold_used_nisab_gram")
    @Expose
    private Integer goldUsedNisabGram;
    @SerializedName("gold_kept_nisab_gram")
    @Expose
    private Integer goldKeptNisabGram;
    @SerializedName("is_latest")
    @Expose
    private Boolean isLatest;
    @SerializedName("silver_nisab_gram")
    @Expose
    private Integer silverNisabGram;
    @SerializedName("monetary_nisab_amount")
    @Expose
    private Integer monetaryNisabAmount;

    /**
     * The per-gram prices are kept as text, unlike the Integer gram and amount fields, so any
     * parsing is left to the caller.
     */
    @SerializedName("gold_per_gram")
    @Expose
    private String goldPerGram;

    @SerializedName("silver_per_gram")
    @Expose
    private String silverPerGram;

    @SerializedName("nisab_fitrah")
    @Expose
    private Double nisabFitrah;

    /**
     * HaulYear_Table.newInstance creates rows through this no-argument constructor before
     * loadFromCursor fills them.
     */
    public HaulYear(){
        super();
    }

    /**
     * Takes fourteen positional arguments whose order matches the field declarations. Several
     * share the type Integer or String, so swapped arguments compile without error.
     */
    public HaulYear(Integer id, String haulYear, Integer nisab, Integer version, Integer haulMonth, Zakatid zakatid, Integer goldUsedNisabGram, Integer goldKeptNisabGram, Boolean isLatest, Integer silverNisabGram, Integer monetaryNisabAmount, String goldPerGram, String silverPerGram, Double nisabFitrah) {
        this.id = id;
        this.haulYear = haulYear;
        this.nisab = nisab;
        this.version = version;
        this.haulMonth = haulMonth;
        this.zakatid = zakatid;
        this.goldUsedNisabGram = goldUsedNisabGram;
        this.goldKeptNisabGram = goldKeptNisabGram;
        this.isLatest = isLatest;
        this.silverNisabGram = silverNisabGram;
        this.monetaryNisabAmount = monetaryNisabAmount;
        this.goldPerGram = goldPerGram;
        this.silverPerGram = silverPerGram;
        this.nisabFitrah = nisabFitrah;
    }

    // Start getter and setter
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getHaulYear() {
        return haulYear;
    }

    public void setHaulYear(String haulYear) {
        this.haulYear = haulYear;
    }

    public Integer getNisab() {
        return nisab;
    }

    public void setNisab(Integer nisab) {
        this.nisab = nisab;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getHaulMonth() {
        return haulMonth;
    }

    public void setHaulMonth(Integer haulMonth) {
        this.haulMonth = haulMonth;
    }

    public Zakatid getZakatid() {
        return zakatid;
    }

    public void setZakatid(Zakatid zakatid) {
        this.zakatid = zakatid;
    }

    public Integer getGoldUsedNisabGram() {
        return goldUsedNisabGram;
    }

    public void setGoldUsedNisabGram(Integer goldUsedNisabGram) {
        this.goldUsedNisabGram = goldUsedNisabGram;
    }

    public Integer getGoldKeptNisabGram() {
        return goldKeptNisabGram;
    }

    public void setGoldKeptNisabGram(Integer goldKeptNisabGram) {
        this.goldKeptNisabGram = goldKeptNisabGram;
    }

    public Boolean getIsLatest() {
        return isLatest;
    }

    public void setIsLatest(Boolean isLatest) {
        this.isLatest = isLatest;
    }

    public Integer getSilverNisabGram() {
        return silverNisabGram;
    }

    public void setSilverNisabGram(Integer silverNisabGram) {
        this.silverNisabGram = silverNisabGram;
    }

    public Integer getMonetaryNisabAmount() {
        return monetaryNisabAmount;
    }

    public void setMonetaryNisabAmount(Integer monetaryNisabAmount) {
        this.monetaryNisabAmount = monetaryNisabAmount;
    }

    public String getGoldPerGram() {
        return goldPerGram;
    }

    public void setGoldPerGram(String goldPerGram) {
        this.goldPerGram = goldPerGram;
    }

    public String getSilverPerGram() {
        return silverPerGram;
    }

    public void setSilverPerGram(String silverPerGram) {
        this.silverPerGram = silverPerGram;
    }

    /**
     * Reads the same isLatest field as getIsLatest, so both getters always return the same value.
     */
    public Boolean getLatest() {
        return isLatest;
    }

    public Double getNisabFitrah() {
        return nisabFitrah;
    }

    // end getter setter

    @Override
    public String toString() {
        // Returns haulYear unchanged, so the result is null when that field was never set.
        return this.haulYear;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For each nullable Integer, a
     * leading byte of 0 means null and no int follows; any other byte is followed by the int. For
     * example, id 5 arrives as byte 1 then int 5, while a null id is a single byte 0.
     */
    protected HaulYear(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        haulYear = in.readString();
        if (in.readByte() == 0) {
            nisab = null;
        } else {
            nisab = in.readInt();
        }
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        if (in.readByte() == 0) {
            haulMonth = null;
        } else {
            haulMonth = in.readInt();
        }
        // Passing Zakatid's class loader lets the Parcel resolve the nested Parcelable type; a
        // null written by writeParcelable comes back as null.
        zakatid = in.readParcelable(Zakatid.class.getClassLoader());
        if (in.readByte() == 0) {
            goldUsedNisabGram = null;
        } else {
            goldUsedNisabGram = in.readInt();
        }
        if (in.readByte() == 0) {
            goldKeptNisabGram = null;
        } else {
            goldKeptNisabGram = in.readInt();
        }
        // 0 = null, 1 = true, 2 = false
        byte tmpIsLatest = in.readByte();
        isLatest = tmpIsLatest == 0 ? null : tmpIsLatest == 1;
        if (in.readByte() == 0) {
            silverNisabGram = null;
        } else {
            silverNisabGram = in.readInt();
        }
        if (in.readByte() == 0) {
            monetaryNisabAmount = null;
        } else {
            monetaryNisabAmount = in.readInt();
        }
        // Strings are read without a presence byte because writeString and readString carry null
        // themselves.
        goldPerGram = in.readString();
        silverPerGram = in.readString();
        if (in.readByte() == 0) {
            nisabFitrah = null;
        } else {
            nisabFitrah = in.readDouble();
        }
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as byte 0 alone when null, or as byte 1 followed by the
        // int. The constructor relies on this to know whether an int follows.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(haulYear);
        if (nisab == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(nisab);
        }
        if (version == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(version);
        }
        if (haulMonth == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(haulMonth);
        }
        // The flags from the caller are forwarded unchanged so that the nested object is written
        // under the same conditions.
        dest.writeParcelable(zakatid, flags);
        if (goldUsedNisabGram == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(goldUsedNisabGram);
        }
        if (goldKeptNisabGram == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(goldKeptNisabGram);
        }
        // Encodes null as 0, true as 1 and false as 2. For example, false writes 2, and the
        // reader's tmpIsLatest == 1 test then yields false.
        dest.writeByte((byte) (isLatest == null ? 0 : isLatest ? 1 : 2));
        if (silverNisabGram == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(silverNisabGram);
        }
        if (monetaryNisabAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(monetaryNisabAmount);
        }
        dest.writeString(goldPerGram);
        dest.writeString(silverPerGram);
        // The trailing Double uses the same presence-byte pattern but writes a double, so the
        // reader must call readDouble here, not readInt.
        if (nisabFitrah == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(nisabFitrah);
        }
    }

    /**
     * The Parcelable contract requires this static field. createFromParcel delegates to the
     * protected constructor, and newArray supplies typed arrays for unmarshalling lists.
     */
    public static final Creator<HaulYear> CREATOR = new Creator<HaulYear>() {
        @Override
        public HaulYear createFromParcel(Parcel in) {
            return new HaulYear(in);
        }

        @Override
        public HaulYear[] newArray(int size) {
            return new HaulYear[size];
        }
    };
}
