/*
 * Describes a payment channel as Gson parses it from JSON, with every field optional and
 * defaulting to null, and makes it Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the nine fields in the same order. The Boolean and the
 * Currency list each go through an int presence flag so that null survives the round trip.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentChannel(
    @SerializedName("accepted_card")
    @Expose
    val acceptedCard: List<String>? = null,
    @SerializedName("bank_fee_rate")
    @Expose
    val bankFeeRate: String? = null,
    @SerializedName("bank_fee_type")
    @Expose
    val bankFeeType: String? = null,
    @SerializedName("cc_is_required")
    @Expose
    val ccIsRequired: Boolean? = null,
    @SerializedName("currency")
    @Expose
    val currency: List<Currency>? = null,
    @SerializedName("logo_url")
    @Expose
    val logoUrl: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("payment_channel_id")
    @Expose
    val paymentChannelId: String? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let {
            // After a nonzero flag, this reads a count and then that many entries through
            // Currency.CREATOR, which matches the size-then-items layout that writeToParcel
            // produces.
            if (it == 0) null else ArrayList<Currency>().apply {
                repeat(parcel.readInt()) {
                    add(Currency.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(acceptedCard)
        parcel.writeString(bankFeeRate)
        parcel.writeString(bankFeeType)
        // Nullable values are prefixed with a presence flag
        if (ccIsRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ccIsRequired) 1 else 0)
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many Currency entries to
            // rebuild.
            parcel.writeInt(currency.size)
            // Each Currency writes itself in place, so its written layout must match what
            // Currency.CREATOR reads.
            currency.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        parcel.writeString(paymentChannelId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentChannel> {
        override fun createFromParcel(parcel: Parcel): PaymentChannel {
            return PaymentChannel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentChannel?> {
            return arrayOfNulls(size)
        }
    }
}
