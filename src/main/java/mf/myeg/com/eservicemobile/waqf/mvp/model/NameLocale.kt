/*
 * Holds a single name read by Gson from the JSON key "ms-MY" and makes it Parcelable as one
 * string.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NameLocale(
    @SerializedName("ms-MY")
    val ms_MY: String

) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, and the !! throws if the parcel holds
     * null at that spot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ms_MY)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameLocale> {
        override fun createFromParcel(parcel: Parcel): NameLocale {
            return NameLocale(parcel)
        }

        override fun newArray(size: Int): Array<NameLocale?> {
            return arrayOfNulls(size)
        }
    }
}
