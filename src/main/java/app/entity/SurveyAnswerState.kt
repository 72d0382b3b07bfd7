/*
 * Models a survey response as a chosen option's hashId, as free text, or as a skip.
 */
package app.entity

sealed class SurveyAnswerState {
    /** 선택형 */
    data class Choice(val hashId: String) : SurveyAnswerState()

    /** 텍스트 응답 */
    data class Input(val text: String) : SurveyAnswerState()

    /** 건너뜀 */
    object SurveySkipState : SurveyAnswerState()
}
