/*
 * Wraps a nullable list of Datum entries and a nullable status code parsed from JSON, and moves
 * them through Android parcels. The list is written as a presence flag, then a count, then each
 * Datum in turn. createFromParcel rebuilds it by reading back in the same order.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WaqfPgwChannelResponse(

    @Expose
    @SerializedName("data")
    val data: List<Datum>? = null,
    @Expose
    @SerializedName("status_code")
    val statusCode: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag tells whether the list is present.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many Datum records follow; for example, two entries
            // write 1, then 2, then both records.
            dest.writeInt(data.size)
            data.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaqfPgwChannelResponse> = object : Parcelable.Creator<WaqfPgwChannelResponse> {
            override fun createFromParcel(parcel: Parcel): WaqfPgwChannelResponse {
                val data: ArrayList<Datum>?
                if (parcel.readInt() == 0) {
                    data = null
                } else {
                    val size = parcel.readInt()
                    data = ArrayList(size)
                    for (i in 0 until size) {
                        data.add(Datum.CREATOR.createFromParcel(parcel))
                    }
                }
                return WaqfPgwChannelResponse(data, parcel.readString())
            }

            override fun newArray(size: Int): Array<WaqfPgwChannelResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
