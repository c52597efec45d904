/*
 * Maps a JSON object with keys "1" and "2" onto two category strings.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfCategoryList(
    @SerializedName("1")
    val category1: String,
    @SerializedName("2")
    val category2: String
)
