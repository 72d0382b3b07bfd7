/*
 * Turns a survey answer state into its request form: Choice keeps hashId, Input keeps text, and
 * the skip state becomes Skip.
 */
@file:JvmName("SurveyAnswerRequestKt")

package kr.mimevik.heydealer.remote.model

import app.entity.SurveyAnswerState

fun SurveyAnswerState.toRemote(): SurveyAnswerRequest {
    return when (this) {
        is SurveyAnswerState.Choice -> SurveyAnswerRequest.Choice(hashId)
        is SurveyAnswerState.SurveySkipState -> SurveyAnswerRequest.Skip
        is SurveyAnswerState.Input -> SurveyAnswerRequest.Input(text)
    }
}
