/*
 * Holds one JSON object of order, customer and checksum fields read by Gson; every field is a
 * non-null String, so amounts and times arrive as text, not numbers.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("amount") val amount: String,
    @SerializedName("checksum") val checksum: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("customer_email") val customerEmail: String,
    @SerializedName("customer_name") val customerName: String,
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("pgw_url") val pgwUrl: String,
    @SerializedName("product_description") val productDescription: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("transaction_time") val transactionTime: String
)
