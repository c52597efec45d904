/*
 * Gson-parsed response holding a status code string and a Data payload.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfPrepareResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("status_code")
    val statusCode: String
)
