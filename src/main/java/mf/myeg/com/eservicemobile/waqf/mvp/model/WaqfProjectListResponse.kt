/*
 * Gson-parsed reply pairing a status code string with the project list data.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfProjectListResponse(
    @SerializedName("status_code")
    val status_code: String,
    @SerializedName("data")
    val data: WaqfProjectListData
)
