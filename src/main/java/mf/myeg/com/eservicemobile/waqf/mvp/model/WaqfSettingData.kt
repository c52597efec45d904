/*
 * Gson model for the settings payload: year and amount choices as integer lists, plus nested
 * category and ppz objects.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfSettingData(
    @SerializedName("contribution_year_list")
    val contribution_year_list: List<Int>,

    @SerializedName("contribution_amount_list")
    val contribution_amount_list: List<Int>,

    @SerializedName("category_list")
    val category_list: WaqfCategoryList,

    @SerializedName("ppz")
    val ppz: WaqfPpz
)
