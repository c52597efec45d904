/*
 * Holds the request body for a waqf contribution: the contributor, on-behalf and address fields,
 * the total, and the per-item details.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfContributionRequest(
    @SerializedName("wakaf_state")
    val wakaf_state: String,
    @SerializedName("payment_for")
    val payment_for: String,
    @SerializedName("name_on_behalf")
    val name_on_behalf: String,
    @SerializedName("company_reg_no")
    val company_reg_no: String,
    @SerializedName("id_number")
    val id_number: String,
    @SerializedName("contributor_name")
    val contributor_name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone_number")
    val phone_number: String,
    @SerializedName("address_1")
    val address_1: String,
    @SerializedName("address_2")
    val address_2: String,
    @SerializedName("address_3")
    val address_3: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String?,
    @SerializedName("country")
    val country: String,
    @SerializedName("total_amount")
    val total_amount: String,
    @SerializedName("details")
    val details: ArrayList<WaqfContributionDetails>
)
