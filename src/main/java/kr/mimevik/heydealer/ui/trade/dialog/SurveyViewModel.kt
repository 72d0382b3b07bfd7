/*
 * Drives a survey dialog that shows one question at a time. The current question comes from saved
 * state, and each user action (choosing an option, typing text or skipping) becomes an Answer sent
 * through the submit use case for that survey and question. The result is mapped to a SurveyModel.
 * A follow-up question then replaces the current one, or completeEvents fires once the survey is
 * finished. Errors hide loading and go to ErrorHandler, except one conflict code that closes the
 * screen.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import event.EmptyEvent
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.model4.Answer
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import carnumber.CarNumberStatus
import kr.mimevik.heydealer.model.SurveyModel
import kr.mimevik.heydealer.model.toPresentation
import retrofit2.HttpException
import usecase.SubmitSurveyAnswerUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SurveyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSurveyAnswerUseCase: SubmitSurveyAnswerUseCase
) : BaseViewModel<EmptyEvent>() {

    /**
     * Backed by SavedStateHandle under KEY_SURVEY, so whoever opens the dialog must put the first
     * question there, and later questions written to it are kept in saved state too.
     */
    private val _question = savedStateHandle.getLiveData<SurveyModel.Question>(KEY_SURVEY)
    val question: LiveData<SurveyModel.Question> = _question

    private val _completeEvents = EventSubject<Unit>()
    val completeEvents: LiveEvent<Unit> = _completeEvents

    fun selectOption(hashId: String) {
        sendSurveyAnswer(Answer.Choice(hashId = hashId))
    }

    fun submitText(text: String) {
        sendSurveyAnswer(Answer.Input(text = text))
    }

    fun skipQuestion() {
        sendSurveyAnswer(Answer.Unanswered)
    }

    private fun sendSurveyAnswer(answer: Answer) {
        // With no question in state, the answer is dropped and nothing is sent.
        val question = question.value ?: return
        viewModelScope.launch {
            // A returned Question replaces the current one, so the next answer is sent against the
            // new question's hashId.
            collectResource(
                sendSurveyAnswerUseCase.submitSurveyAnswer(
                    surveyHashId = question.hashId,
                    questionHashId = question.currentQuestion.hashId,
                    answer = answer
                ).mapDataFlow { it.toPresentation() },
                onError = {
                    hideLoading()
                    when (val error = (it as? HttpException)?.let { httpException -> ErrorHandler.parseErrorBody(httpException) }) {
                        // Used for non-HTTP failures and for HTTP errors that ErrorHandler.parseErrorBody
                        // returns null for.
                        null -> ErrorHandler.handleError(it)

                        else -> when (CarNumberStatus.fromCode(error.code)) {
                            // A parsed error whose code maps to CONFLICT closes the screen instead
                            // of showing a popup.
                            CarNumberStatus.CONFLICT -> finish()

                            else -> ErrorHandler.showErrorPopup(error)
                        }
                    }
                },
                block = { result ->
                    when (result) {
                        is SurveyModel.Question -> _question.value = result
                        is SurveyModel.Complete -> _completeEvents.postResult(Unit)
                    }
                }
            )
        }
    }

    companion object {
        const val KEY_SURVEY = "KEY_SURVEY"
    }
}
