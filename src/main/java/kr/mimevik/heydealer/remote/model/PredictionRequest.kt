/*
 * Serializes four boolean flags for a request body, each written under its SerializedName key
 * rather than under its Kotlin property name.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class PredictionRequest(
    @SerializedName("register_high")
    val isRegisterComplete: Boolean,
    @SerializedName("register_low")
    val isRegisterNotComplete: Boolean,
    @SerializedName("trade_high")
    val isTradeComplete: Boolean,
    @SerializedName("trade_low")
    val isTradeNotComplete: Boolean
)
