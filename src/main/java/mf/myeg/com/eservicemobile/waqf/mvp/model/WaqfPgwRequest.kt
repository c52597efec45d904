/*
 * Holds the fields of a payment gateway request. Gson maps them to and from JSON under the
 * snake_case keys in @SerializedName, and @Expose marks every field for inclusion when Gson is set
 * to honor it. As a Parcelable, an instance can be written to an Android Parcel and rebuilt from
 * one. The secondary constructor and writeToParcel handle the nineteen fields in the same order,
 * and CREATOR rebuilds instances through that constructor.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WaqfPgwRequest(
    @SerializedName("address_1")
    @Expose
    var address1: String,
    @SerializedName("address_2")
    @Expose
    var address2: String?,
    @SerializedName("address_3")
    @Expose
    var address3: String?,
    @SerializedName("cc_is_required")
    @Expose
    var ccIsRequired: Boolean,
    @SerializedName("country_code")
    @Expose
    var countryCode: String,
    @SerializedName("credit_card_cvv")
    @Expose
    var creditCardCvv: String,
    @SerializedName("credit_card_expiry_date")
    @Expose
    var creditCardExpiryDate: String,
    @SerializedName("credit_card_holder_name")
    @Expose
    var creditCardHolderName: String,
    @SerializedName("credit_card_id")
    @Expose
    var creditCardId: String,
    @SerializedName("credit_card_number")
    @Expose
    var creditCardNumber: String,
    @SerializedName("customer_id")
    @Expose
    var customerId: String,
    @SerializedName("expiry_date")
    @Expose
    var expiryDate: String,
    @SerializedName("order_no")
    @Expose
    var orderNo: String,
    @SerializedName("payment_channel_id")
    @Expose
    var paymentChannelId: String,
    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String,
    @SerializedName("postcode")
    @Expose
    var postcode: String,
    @SerializedName("province")
    @Expose
    var province: String,
    @SerializedName("save_card")
    @Expose
    var saveCard: String = "false",
    @SerializedName("state")
    @Expose
    var state: String
):Parcelable{
    // Reads the values back in exactly the order writeToParcel wrote them; if one shifts, every
    // later value lands in the wrong property. Only address2 and address3 may be null. Every other
    // string is asserted with !!, so a null there throws NullPointerException. The boolean is
    // rebuilt from an int, where any nonzero value means true.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(address3)
        // A Parcel has no boolean write here, so the flag is stored as an int: true becomes 1 and
        // false becomes 0.
        parcel.writeInt(if (ccIsRequired) 1 else 0)
        parcel.writeString(countryCode)
        parcel.writeString(creditCardCvv)
        parcel.writeString(creditCardExpiryDate)
        parcel.writeString(creditCardHolderName)
        parcel.writeString(creditCardId)
        parcel.writeString(creditCardNumber)
        parcel.writeString(customerId)
        parcel.writeString(expiryDate)
        parcel.writeString(orderNo)
        parcel.writeString(paymentChannelId)
        parcel.writeString(phoneNumber)
        parcel.writeString(postcode)
        parcel.writeString(province)
        // saveCard is a String, not a Boolean. Its "false" default applies only when the primary
        // constructor omits it, so the parcel always carries the value currently stored.
        parcel.writeString(saveCard)
        parcel.writeString(state)
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, so the companion
    // object carries that name.
    companion object CREATOR : Parcelable.Creator<WaqfPgwRequest> {
        override fun createFromParcel(parcel: Parcel): WaqfPgwRequest {
            return WaqfPgwRequest(parcel)
        }

        override fun newArray(size: Int): Array<WaqfPgwRequest?> {
            return arrayOfNulls(size)
        }
    }

}
