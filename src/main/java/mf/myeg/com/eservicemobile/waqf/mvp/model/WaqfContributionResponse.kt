/*
 * Holds the contribution reply: Gson maps the data and status_code JSON keys.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfContributionResponse(
    @SerializedName("data")
    val data: WaqfContributionId,
    @SerializedName("status_code")
    val statusCode: String
)
