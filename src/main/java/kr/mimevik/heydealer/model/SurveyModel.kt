/*
 * Models a parcelable survey state, either a pending Question carrying its current question or
 * Complete, both keyed by hashId.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SurveyModel(open val hashId: String) : Parcelable {
  @Parcelize
  data class Question(
    override val hashId: String,
    val currentQuestion: CurrentQuestionModel
  ): SurveyModel(hashId)

  @Parcelize
  data class Complete(
    override val hashId: String
  ): SurveyModel(hashId)
}
