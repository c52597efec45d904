/*
 * Gson model for a JSON object with the string keys "1" through "16", each bound to one state
 * name.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

import com.google.gson.annotations.SerializedName

/**
 * Each property repeats its JSON key, so stateN reads key "N". A seventeenth key would need a new
 * property, because Gson drops keys that have no matching field.
 */
data class WaqfStateList(

    @SerializedName("1")
    val state1: String,
    @SerializedName("2")
    val state2: String,
    @SerializedName("3")
    val state3: String,
    @SerializedName("4")
    val state4: String,
    @SerializedName("5")
    val state5: String,
    @SerializedName("6")
    val state6: String,
    @SerializedName("7")
    val state7: String,
    @SerializedName("8")
    val state8: String,
    @SerializedName("9")
    val state9: String,
    @SerializedName("10")
    val state10: String,
    @SerializedName("11")
    val state11: String,
    @SerializedName("12")
    val state12: String,
    @SerializedName("13")
    val state13: String,
    @SerializedName("14")
    val state14: String,
    @SerializedName("15")
    val state15: String,
    @SerializedName("16")
    val state16: String
)
