/*
 * Gson maps the "trade_result" and "registration" JSON strings to these two constants.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class ReportCarContentTypeResponse {
    @SerializedName("trade_result")
    TRADE_RESULT,

    @SerializedName("registration")
    REGISTRATION
}
