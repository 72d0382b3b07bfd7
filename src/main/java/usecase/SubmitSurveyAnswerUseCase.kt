/*
 * submitSurveyAnswer forwards the survey hash id, the question hash id and the Answer to
 * AssignmentApi.getAssignmentFeedback and returns its Flow of Progress unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.Answer
import app.model4.Progress
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class SubmitSurveyAnswerUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun submitSurveyAnswer(
        surveyHashId: String,
        questionHashId: String,
        answer: Answer
    ): Flow<DataResource<Progress>> {
        return tradeRepository.getAssignmentFeedback(surveyHashId, questionHashId, answer)
    }
}
