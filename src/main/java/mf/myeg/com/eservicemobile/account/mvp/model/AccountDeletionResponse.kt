/*
 * Gson model of the deletion call's reply, read from the status and username keys.
 */
package mf.myeg.com.eservicemobile.account.mvp.model

import com.google.gson.annotations.SerializedName

data class AccountDeletionResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("username")
    val username: String
)
