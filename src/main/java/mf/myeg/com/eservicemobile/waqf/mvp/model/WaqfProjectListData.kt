/*
 * Groups a list of projects, their sectors and a total, and parcels them as one nested stream.
 * Each list is written as its size followed by that many elements, each written by its own
 * writeToParcel. createFromParcel reads counts and elements back in the same sequence and ends
 * with total.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaqfProjectListData (
    @SerializedName("list")
    val list: List<WaqfProjectList>,
    @SerializedName("sector")
    val sector: List<WaqfProjectSector>,
    @SerializedName("total")
    val total: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sector.size)
        sector.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaqfProjectListData> {
        override fun createFromParcel(parcel: Parcel): WaqfProjectListData {
            // A count of 0 runs the loop zero times and yields an empty list. The sector count is
            // read only after every project has been consumed, so projects, sectors and total must
            // stay in this order.
            val count = parcel.readInt()
            val list = mutableListOf<WaqfProjectList>()
            (0 until count).forEach { _ ->
                list.add(WaqfProjectList.CREATOR.createFromParcel(parcel))
            }
            val countSector = parcel.readInt()
            val listSector = mutableListOf<WaqfProjectSector>()
            (0 until countSector).forEach { _ ->
                listSector.add(WaqfProjectSector.CREATOR.createFromParcel(parcel))
            }
            return WaqfProjectListData(
                list,
                listSector,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaqfProjectListData?> {
            return arrayOfNulls(size)
        }
    }
}
