/*
 * Describes one project as Gson parses it and carries it between components as a Parcelable. A
 * Parcel holds no field names, so writeToParcel and CREATOR.createFromParcel must handle the ten
 * fields in the same order with matching types. WaqfProjectListData relies on this when it writes
 * and reads projects one after another in a single stream.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaqfProjectList(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("cost")
    val cost: Double,
    @SerializedName("accumulated")
    val accumulated: Double,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("sector_id")
    val sector_id: Int,
    @SerializedName("start_date")
    val start_date : String?,
    @SerializedName("end_date")
    val end_date : String?,
    @SerializedName("category_id")
    val category_id : Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(cost)
        parcel.writeDouble(accumulated)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeInt(sector_id)
        // description, start_date and end_date may be null; writeString accepts null and
        // readString returns it, so these need no extra flag, unlike the nullable Int below.
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        // Presence flag (0 = null, 1 = value follows) before the nullable category id
        if (category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaqfProjectList> {
        override fun createFromParcel(parcel: Parcel): WaqfProjectList {
            // Reads fields in exactly the order writeToParcel writes them. name and image use !!
            // because they are declared non-null. The last argument reads the presence flag first,
            // so the int pair 1, 7 gives category_id 7, while a flag of 0 gives null with nothing
            // more consumed.
            return WaqfProjectList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaqfProjectList?> {
            return arrayOfNulls(size)
        }
    }
}
