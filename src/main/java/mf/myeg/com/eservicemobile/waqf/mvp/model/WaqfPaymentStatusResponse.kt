/*
 * Models a payment status reply that Gson parses from JSON holding a nested data object, and lets
 * it pass through Android parcels. The outer writeToParcel hands off to the nested Data first and
 * then writes the status code. Each CREATOR reads the same fields back in exactly that order.
 * Parcels carry no field names, so the read side depends on the order matching.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WaqfPaymentStatusResponse(

    @Expose
    @SerializedName("data")
    val data: Data,
    @Expose
    @SerializedName("status_code")
    val statusCode: String
):Parcelable {
    /**
     * Data's fields go in inline with no presence flag, so the reader always expects all six
     * before the outer status code.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaqfPaymentStatusResponse> = object : Parcelable.Creator<WaqfPaymentStatusResponse> {
            override fun createFromParcel(parcel: Parcel): WaqfPaymentStatusResponse {
                // Data is read first to mirror the write order, and the !! makes a null status
                // code string throw rather than build the object.
                return WaqfPaymentStatusResponse(Data.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WaqfPaymentStatusResponse?> {
                return arrayOfNulls(size)
            }

        }
    }


    /**
     * Holds the payment result, where amount travels as a Double and the contribution id as an
     * Int.
     */
    data class Data(
        @Expose
        @SerializedName("amount")
        val amount: Double,
        @Expose
        @SerializedName("message")
        val message: String,
        @Expose
        @SerializedName("order_no")
        val orderNo: String,
        @Expose
        @SerializedName("status_code")
        val statusCode: String,
        @Expose
        @SerializedName("transaction_id")
        val transactionId: String,
        @Expose
        @SerializedName("wakaf_contribution_id")
        val wakafContributionId: Int
    ):Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(amount)
            dest.writeString(message)
            dest.writeString(orderNo)
            dest.writeString(statusCode)
            dest.writeString(transactionId)
            dest.writeInt(wakafContributionId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    // Arguments follow the write order: amount, message, order number, status
                    // code, transaction id, contribution id. Swapping two writeString calls would
                    // swap those strings without any error.
                    return Data(parcel.readDouble(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
