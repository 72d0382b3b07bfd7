/*
 * Question type read from JSON; unlike its siblings, it has no domain conversion.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class QuestionTypeResponse {
    @SerializedName("trade_result") TRADE_RESULT
}
