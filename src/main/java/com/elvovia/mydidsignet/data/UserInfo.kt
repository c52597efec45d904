/*
 * Holds a person's full name, ID number and expiry date, all nullable, and converts them to and
 * from JSON text through userInfoDataAdapter.
 */
package com.elvovia.mydidsignet.data

import com.squareup.moshi.Json

import java.io.IOException

import kotlin.jvm.Throws

data class UserInfo(
    @Json(name = "fullName")
    val fullName: String?,
    @Json(name = "idNumber")
    val idNumber: String?,
    @Json(name = "expiredDate")
    val expiredDate: String?
) {
    fun toJson(): String = userInfoDataAdapter.toJson(this)

    companion object{
        @Throws(IOException::class)
        fun fromJson(json: String): UserInfo? =
            userInfoDataAdapter.fromJson(json)
    }
}
