/*
 * Converts the `CarHistorySummary` model and its accident entries into `CarHistorySummaryModel`,
 * mapping every list element by element.
 */
package kr.mimevik.heydealer.model

import app.model4.CarHistorySummary
import kr.mimevik.library.model.toPresentation

fun CarHistorySummary.MyCarAccident.toPresentation() = CarHistorySummaryModel.MyCarAccident(
    accidentDate,
    specialAccidentTypeDisplay,
    insuranceAmount,
    repairEstimateAmount,
    isSevereAccident
)

/**
 * Owner accident lists stay null when absent, and their elements are converted by the library's
 * `toPresentation`.
 */
fun CarHistorySummary.toPresentation() = CarHistorySummaryModel(
    myCarAccidentCount,
    myCarAccidentList.map { it.toPresentation() },
    myCarCurrentOwnerAccidentList?.map { it.toPresentation() },
    myCarFormerOwnerAccidentList?.map { it.toPresentation() }
)
