/*
 * Moshi request body that carries the sign-in payload and the app's PEM.
 */
package com.elvovia.mydidsignet.data

import com.squareup.moshi.Json

data class TokenInfo(
    @Json(name = "payload") val payload: String?,
    @Json(name = "pem") val pem: String?
)
