/*
 * Groups the sector, state and on-behalf lists that Gson maps from the sector_list, state_list and
 * on_behalf_list JSON keys.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfPpz(
    @SerializedName("sector_list")
    val sector_list: WaqfSectorList,
    @SerializedName("state_list")
    val state_list: WaqfStateList,
    @SerializedName("on_behalf_list")
    val on_behalf_list: WaqfOnBehalfList
)
