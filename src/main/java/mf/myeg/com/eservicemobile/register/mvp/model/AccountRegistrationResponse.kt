/*
 * Registration outcome as a success flag and a server message.
 */
package mf.myeg.com.eservicemobile.register.mvp.model

import com.google.gson.annotations.SerializedName

data class AccountRegistrationResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
