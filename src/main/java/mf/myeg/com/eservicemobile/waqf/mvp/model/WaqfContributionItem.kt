package mf.myeg.com.eservicemobile.waqf.mvp.model

/** One summary row of the contribution confirmation: a sector's first detail plus the full detail list. */
data class WaqfContributionItem(
    val category_id: String,
    val sector_id: String?,
    val project_id: String?,
    val project_name: String?,
    val amount: String,
    val waqf_type: String?,
    val details: ArrayList<WaqfContributionDetails>
)
