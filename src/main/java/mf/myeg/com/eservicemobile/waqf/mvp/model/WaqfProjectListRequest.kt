/*
 * Gson request body with an optional sector string and a required wakaf_state string.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfProjectListRequest(
    @SerializedName("sector")
    val sector: String?,
    @SerializedName("wakaf_state")
    val wakaf_state: String
)
