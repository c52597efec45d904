/*
 * Immutable registration form with fourteen non-null string fields, birthdate and gender included,
 * so any format rules are left to the caller. Gson writes each field under the same key as its
 * property name.
 */
package mf.myeg.com.eservicemobile.register.mvp.model

import com.google.gson.annotations.SerializedName

data class AccountRegistrationRequest(
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("address3")
    val address3: String,
    @SerializedName("birthdate")
    val birthdate: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("nric")
    val nric: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("source")
    val source: String
)
