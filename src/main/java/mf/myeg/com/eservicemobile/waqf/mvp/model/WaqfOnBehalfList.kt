/*
 * Holds eight strings that Gson fills from a JSON object whose keys are the digits "1" to "8", one
 * property per key.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

/**
 * Each value lands by its numeric key, so renaming a property does not change which JSON entry it
 * reads.
 */
data class WaqfOnBehalfList(
        @SerializedName("1")
        val onBehalf1: String,
        @SerializedName("2")
        val onBehalf2: String,
        @SerializedName("3")
        val onBehalf3: String,
        @SerializedName("4")
        val onBehalf4: String,
        @SerializedName("5")
        val onBehalf5: String,
        @SerializedName("6")
        val onBehalf6: String,
        @SerializedName("7")
        val onBehalf7: String,
        @SerializedName("8")
        val onBehalf8: String

)
