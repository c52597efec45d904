/*
 * Holds the request body carrying a single card_id key.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

data class WaqfDeleteCardRequest(
    @SerializedName("card_id")
    val card_id: String
)
