/*
 * Gson model for a JSON object with the string keys "1" through "7", each bound to one sector
 * name.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

/**
 * The key set is fixed, so Gson drops any extra key in the JSON.
 */
data class WaqfSectorList(

    @SerializedName("1")
    val sector1: String,
    @SerializedName("2")
    val sector2: String,
    @SerializedName("3")
    val sector3: String,
    @SerializedName("4")
    val sector4: String,
    @SerializedName("5")
    val sector5: String,
    @SerializedName("6")
    val sector6: String,
    @SerializedName("7")
    val sector7: String
)
