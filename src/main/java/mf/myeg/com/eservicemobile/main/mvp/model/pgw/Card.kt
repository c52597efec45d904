/*
 * Holds one payment card's details, filled from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same values in the
 * same order: a leading int, seven strings, then the foreign flag as an int.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Card: Parcelable {
    @Expose
    @SerializedName("card_id")
    @JvmField
    var cardId: String? = null

    @Expose
    @SerializedName("card_number_last")
    @JvmField
    var cardNumberLast: String? = null

    @Expose
    @SerializedName("card_type")
    @JvmField
    var cardType: String? = null

    @Expose
    @SerializedName("card_number_masked")
    @JvmField
    var cardNumberMasked: String? = null

    @Expose
    @SerializedName("card_expiry_date")
    @JvmField
    var cardExpiryDate: String? = null

    @Expose
    @SerializedName("card_expiry_date_format")
    @JvmField
    var cardExpiryDateFormat: String? = null

    /**
     * With no SerializedName, Gson takes the key from its field naming policy, which by default
     * keeps the name bankName.
     */
    @Expose
    @JvmField
    var bankName: String? = null

    @Expose
    @JvmField
    var isForeign: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A constant 1 leads the parcel, and createFromParcel reads and drops it, so removing it
        // on one side only would shift every later field.
        dest.writeInt(1)
        dest.writeString(cardId)
        dest.writeString(cardNumberLast)
        dest.writeString(cardType)
        dest.writeString(cardNumberMasked)
        dest.writeString(cardExpiryDate)
        dest.writeString(cardExpiryDateFormat)
        dest.writeString(bankName)
        // Written as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(if (isForeign) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }

    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Skips the leading int so the strings line up with writeToParcel.
            parcel.readInt()

            val card = Card()
            card.cardId = parcel.readString()
            card.cardNumberLast = parcel.readString()
            card.cardType = parcel.readString()
            card.cardNumberMasked = parcel.readString()
            card.cardExpiryDate = parcel.readString()
            card.cardExpiryDateFormat = parcel.readString()
            card.bankName = parcel.readString()
            card.isForeign = parcel.readInt() == 1
            return card
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
