/*
 * Wraps the contribution id parsed from the JSON key wakaf_contribution_id.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfContributionId(
   @SerializedName("wakaf_contribution_id")
    val wakaf_contribution_id:String
)
