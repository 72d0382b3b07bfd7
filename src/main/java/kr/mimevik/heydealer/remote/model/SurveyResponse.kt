package kr.mimevik.heydealer.remote.model

import app.entity.SurveyEntity
import io.DataConvertible
import ya.c_2

data class SurveyResponse(
    @c_2("hash_id")
    val hashId: String,
    @c_2("current_question")
    val currentQuestion: CurrentQuestionResponse?,
    @c_2("is_completed")
    val isCompleted: Boolean
) : DataConvertible<SurveyEntity> {
    /**
     * currentQuestion may be absent; it stays null in the entity instead of being converted.
     */
    override fun toData(): SurveyEntity {
        return SurveyEntity(
            hashId = hashId,
            currentQuestion = currentQuestion?.toData(),
            isCompleted = isCompleted
        )
    }
}
