/*
 * Converts SummaryCar values, alone, in a list or in a page, into BaseSummaryCarModel.
 */
package kr.mimevik.heydealer.model

import accident.Pagination
import app.model4.SummaryCar

/**
 * isTemp picks the temporary or the regular car conversion.
 */
fun SummaryCar.toPresentation(): BaseSummaryCarModel =
    if (this.isTemp) toTempCarPresentation() else toCarPresentation()

fun Pagination<SummaryCar>.toPresentation(): List<BaseSummaryCarModel> = this.list.map { it.toPresentation() }

fun List<SummaryCar>.toPresentation(): List<BaseSummaryCarModel> = this.map { it.toPresentation() }
