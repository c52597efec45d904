/*
 * Gson request body for a payment, in which every value, the amount included, goes out as a string
 * under its snake_case key.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two requests with equal values compare equal, and toString prints every field,
 * including customer email and name.
 */
data class PgwPaymentRequest(@SerializedName("amount") val amount: String,
                             @SerializedName("currency") val currency: String,
                             @SerializedName("customer_email") val customerEmail: String,
                             @SerializedName("customer_id") val customerId: String,
                             @SerializedName("customer_name") val customerName: String,
                             @SerializedName("order_no") val orderNo: String,
                             @SerializedName("payment_channel_id") val paymentChannelId: String,
                             @SerializedName("product_description") val productDescription: String,
                             @SerializedName("service_id") val serviceId: String,
                             @SerializedName("transaction_time") val transactionTime: String)
