/*
 * Token2 reply body; both fields are non-null, so a missing one fails parsing.
 */
package com.elvovia.mydidsignet.data

import com.squareup.moshi.Json

data class TokenResponse(
    @Json(name = "result") val result: String,
    @Json(name = "sessionId") val sessionId: String
)
