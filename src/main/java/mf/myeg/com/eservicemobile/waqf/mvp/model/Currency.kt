/*
 * Holds a currency's ISO code and name as read by Gson, and is Parcelable so it can travel in
 * Intents or Bundles. writeToParcel and createFromParcel must keep the same order: isoCode, then
 * name.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("iso_code")
    @Expose
    val isoCode: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.isoCode)
        dest.writeString(this.name)
    }

    class Creator : Parcelable.Creator<Currency> {
        override fun createFromParcel(source: Parcel): Currency =
            Currency(
                source.readString(),
                source.readString(),
            )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by name on Parcelable
         * classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = Creator()
    }
}
