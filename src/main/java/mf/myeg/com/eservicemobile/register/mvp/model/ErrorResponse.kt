/*
 * Error body shape with a string code and message under "errorCode" and "errorMessage".
 */
package mf.myeg.com.eservicemobile.register.mvp.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("errorMessage")
    val errorMessage: String
)
