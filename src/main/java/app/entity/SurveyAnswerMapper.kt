/*
 * Converts a domain survey Answer into a SurveyAnswerState, and an unanswered question becomes the
 * skip state.
 */
package app.entity

import app.model4.Answer

fun Answer.toSurveyAnswer(): SurveyAnswerState {
    return when (this) {
        is Answer.Unanswered -> SurveyAnswerState.SurveySkipState
        is Answer.Choice -> SurveyAnswerState.Choice(this.hashId)
        is Answer.Input -> SurveyAnswerState.Input(this.text)
    }
}
