/*
 * Maps a SummaryCar field by field into SummaryTempCarModel; only the deletion info goes through
 * its own toPresentation.
 */
package kr.mimevik.heydealer.model

import app.model4.SummaryCar

fun SummaryCar.toTempCarPresentation(): SummaryTempCarModel = SummaryTempCarModel(
  hashId,
  mainImageUrl,
  modelPartName,
  statusDisplay,
  carNumber,
  currentStep,
  totalStep,
  deletionInfo.toPresentation(),
)
