/*
 * Request body for the verify endpoint. sessionId is a var so it can be set just before posting.
 * Conversion goes through the shared adapter.
 */
package com.elvovia.mydidsignet.data

import com.squareup.moshi.Json

data class DigitalIdData(
    @Json(name = "version") val version: String?,
    @Json(name = "requestType") val requestType: String?,
    @Json(name = "rss") val rss: String?,
    @Json(name = "sessionId") var sessionId: String?,
    @Json(name = "payload") val payload: String?
){
    fun toJson(): String = digitalIdDataAdapter.toJson(this)

    companion object {
        fun fromJson(json: String): DigitalIdData? = digitalIdDataAdapter.fromJson(json)
    }
}
