/*
 * Gson request body that sends only the service id, under service_id.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw

import com.google.gson.annotations.SerializedName

data class PgwChannelRequest(@SerializedName("service_id") val serviceId: String)
