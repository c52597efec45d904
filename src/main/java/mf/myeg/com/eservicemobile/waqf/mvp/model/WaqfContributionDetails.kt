/*
 * Carries one waqf contribution in which category and amount are required and the other six fields
 * may be null. Gson matches the first five fields by their SerializedName keys and the last three
 * by their property names. The class is Parcelable, and the eight strings are written and read
 * back in declaration order.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaqfContributionDetails(
    @SerializedName("category_id")
    val category_id: String,
    @SerializedName("sector_id")
    val sector_id: String?,
    @SerializedName("project_id")
    val project_id:String?,
    @SerializedName("project_name")
    val project_name:String?,
    @SerializedName("amount")
    val amount: String,
    val image: String?,
    val waqf_type:String?,
    val description: String?
) : Parcelable {
    /**
     * Positions one and five use !! because category_id and amount are non-null, so a null in
     * either slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_id)
        parcel.writeString(sector_id)
        parcel.writeString(project_id)
        parcel.writeString(project_name)
        parcel.writeString(amount)
        parcel.writeString(image)
        parcel.writeString(waqf_type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaqfContributionDetails> {
        override fun createFromParcel(parcel: Parcel): WaqfContributionDetails {
            return WaqfContributionDetails(parcel)
        }

        override fun newArray(size: Int): Array<WaqfContributionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
