/*
 * Top-level settings reply: a status code string wrapping the WaqfSettingData payload under
 * "data".
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfSettingResponse(

    @SerializedName("status_code")
    val status_code: String,

    @SerializedName("data")
    val data: WaqfSettingData
)
