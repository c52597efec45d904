/*
 * Carries one contribution id, which Gson serializes under the key wakaf_contribution_id. It is
 * passed between Android components as a Parcelable that writes and reads just that single int.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WaqfPrepareRequest(
    @SerializedName("wakaf_contribution_id")
    @Expose
    val wakafContributionId: Int) : Parcelable{

    companion object CREATOR : Parcelable.Creator<WaqfPrepareRequest> {
        override fun createFromParcel(parcel: Parcel): WaqfPrepareRequest {
            // Reads back the lone int that writeToParcel wrote, so the parcel must be positioned
            // at it.
            return WaqfPrepareRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<WaqfPrepareRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(wakafContributionId)
    }
}
