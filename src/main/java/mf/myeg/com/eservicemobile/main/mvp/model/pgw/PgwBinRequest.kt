/*
 * Gson request body pairing a list of bin strings with one service id.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw

import com.google.gson.annotations.SerializedName

data class PgwBinRequest(@SerializedName("bins") val bins: List<String>,
                         @SerializedName("service_id") val serviceId: String)
