/*
 * Converts a survey between local model and app entity, copying hashId and isCompleted directly
 * and sending the optional currentQuestion through its own converters, so null stays null.
 */
package kr.mimevik.heydealer.local.model

import app.entity.SurveyEntity
import app.model.DataConvertible

data class SurveyLocal(
    val hashId: String,
    val currentQuestion: CurrentQuestionLocal?,
    val isCompleted: Boolean
) : DataConvertible<SurveyEntity> {
    override fun toData(): SurveyEntity {
        return SurveyEntity(hashId, currentQuestion?.toData(), isCompleted)
    }
}

fun SurveyEntity.toLocal(): SurveyLocal {
    return SurveyLocal(hashId, currentQuestion?.toLocal(), isCompleted)
}
