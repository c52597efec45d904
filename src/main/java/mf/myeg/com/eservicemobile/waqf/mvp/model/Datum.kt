/*
 * Describes one payment option from a JSON response (logo, name, channels, payment model and
 * cards) and makes it Parcelable. writeToParcel and createFromParcel walk the fields in the same
 * order. Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
 * its items. Channels go inline through PaymentChannel's own writeToParcel and come back through
 * PaymentChannel.CREATOR. Cards use writeParcelable and readParcelable, which also store and
 * resolve each item's class.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.Card

data class Datum(
    @SerializedName("logo_url")
    @Expose
    val logoUrl: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("payment_channels")
    @Expose
    val paymentChannels: List<PaymentChannel>? = null,
    @SerializedName("payment_model")
    @Expose
    val paymentModel: String? = null,
    @SerializedName("cards")
    @Expose
    val cards: List<Card>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.logoUrl)
        dest.writeString(this.name)
        // Two channels write 1, 2, then both channels; an empty list writes 1, 0 and reads back as
        // empty, not null.
        if (this.paymentChannels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.paymentChannels.size)
            this.paymentChannels.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.paymentModel)
        if (this.cards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.cards.size)
            this.cards.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Datum> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Datum =
            Datum(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else (0 until source.readInt()).map {
                    // Arguments run left to right, so the flag is read before the size, matching
                    // the write order.
                    PaymentChannel.CREATOR.createFromParcel(
                        source
                    )
                },
                source.readString(),
                if (source.readInt() == 0) null else (0 until source.readInt()).map {
                    // Card is resolved through this class's loader; the cast assumes no item reads
                    // back as null.
                    source.readParcelable<Card>(Datum::class.java.classLoader)
                } as List<Card>
            )

        override fun newArray(size: Int): Array<Datum?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Datum> = Creator()
    }
}
