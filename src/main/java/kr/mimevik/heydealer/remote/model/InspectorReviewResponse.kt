/*
 * Converts a review JSON object into InspectorReviewEntity, which is imported here under the alias
 * Message. The nested Satisfaction enum maps itself to Message.ReviewSatisfaction, and toData
 * hands that one field to it.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.InspectorReviewEntity as Message
import com.google.gson.annotations.SerializedName

data class InspectorReviewResponse(
        @SerializedName("car_name") val carName: String,
        @SerializedName("satisfaction") val satisfaction: Satisfaction,
        @SerializedName("content") val content: String,
        @SerializedName("input_at_display") val inputAtDisplay: String,
) : DataConvertible<Message> {
    override fun toData(): Message {
        return Message(
                carName = carName,
                satisfaction = satisfaction.toData(),
                content = content,
                inputAtDisplay = inputAtDisplay
        )
    }

    /**
     * Gson matches the strings good, fair and poor to these constants. The when in toData has no
     * else branch, so a new constant without a case stops compilation.
     */
    enum class Satisfaction : DataConvertible<Message.ReviewSatisfaction> {
        @SerializedName("good") Good,
        @SerializedName("fair") Fair,
        @SerializedName("poor") Poor,
        ;

        override fun toData(): Message.ReviewSatisfaction {
            return when (this) {
                Good -> Message.ReviewSatisfaction.Good
                Fair -> Message.ReviewSatisfaction.Fair
                Poor -> Message.ReviewSatisfaction.Poor
            }
        }
    }
}
