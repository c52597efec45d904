/*
 * Request body for the account deletion call; Gson writes each property under the key in its
 * SerializedName annotation.
 */
package mf.myeg.com.eservicemobile.account.mvp.model

import com.google.gson.annotations.SerializedName

data class AccountDeletionRequest(
    @SerializedName("deletion_reason")
    val deletionReason: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("username")
   val username: String,
)
