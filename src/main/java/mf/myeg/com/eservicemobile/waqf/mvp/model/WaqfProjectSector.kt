/*
 * Describes one sector with its localized names and a count, carried as a Parcelable whose write
 * order and read order must match.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaqfProjectSector(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("name_locales")
    val name_locale : NameLocale,
    @SerializedName("count")
    val count : Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WaqfProjectSector> {
        override fun createFromParcel(parcel: Parcel): WaqfProjectSector {
            return WaqfProjectSector(
                parcel.readInt(),
                parcel.readString()!!,
                NameLocale.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaqfProjectSector?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The nested NameLocale is written inline with no length or flag. createFromParcel must
        // therefore read it through NameLocale.CREATOR at the same position, between name and
        // count.
        name_locale.writeToParcel(parcel, flags)
        parcel.writeInt(count)
    }
}
