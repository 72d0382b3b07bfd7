/*
 * Converts a Progress into the matching SurveyModel case, keeping hashId and mapping the current
 * question.
 */
package kr.mimevik.heydealer.model

import app.model4.Progress

fun Progress.toPresentation(): SurveyModel = when (this) {
  is Progress.Question -> SurveyModel.Question(
    hashId,
    currentQuestion.toPresentation()
  )

  is Progress.Complete -> SurveyModel.Complete(hashId)
}
