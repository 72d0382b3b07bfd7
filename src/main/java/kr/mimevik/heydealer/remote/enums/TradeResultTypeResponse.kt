/*
 * Three trade result kinds that Gson writes as "inspection_result", "inspection_records" and
 * "registration".
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class TradeResultTypeResponse {
    @SerializedName("inspection_result")
    INSPECTION_RESULT,

    @SerializedName("inspection_records")
    INSPECTION_RECORDS,

    @SerializedName("registration")
    REGISTRATION
}
