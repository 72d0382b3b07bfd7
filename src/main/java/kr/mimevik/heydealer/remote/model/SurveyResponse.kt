/*
 * Survey progress read by Gson, holding the current question and a completion flag, and turned
 * into a SurveyEntity by toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SurveyEntity
import com.google.gson.annotations.SerializedName

data class SurveyResponse(
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("current_question")
    val currentQuestion: CurrentQuestionResponse?,
    @SerializedName("is_completed")
    val isCompleted: Boolean
) : DataConvertible<SurveyEntity> {
    /**
     * currentQuestion is nullable, so it is converted only when present, and a null question stays
     * null.
     */
    override fun toData(): SurveyEntity {
        return SurveyEntity(
            hashId = hashId,
            currentQuestion = currentQuestion?.toData(),
            isCompleted = isCompleted
        )
    }
}
