/*
 * Maps survey progress to the domain Progress, choosing Complete or Question by isCompleted.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Progress

data class SurveyEntity(
    val hashId: String,
    val currentQuestion: CurrentQuestionEntity?,
    val isCompleted: Boolean,
) : ToDomainMapper<Progress> {
    override fun toDomainModel(): Progress = if (isCompleted) {
        Progress.Complete(hashId = hashId)
    } else {
        // An incomplete survey needs currentQuestion, and a null value throws a
        // NullPointerException at !!.
        Progress.Question(
            hashId = hashId,
            currentQuestion = currentQuestion!!.toDomainModel()
        )
    }
}
