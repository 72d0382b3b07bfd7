/*
 * Copies a domain Reduction's content and price into a ReductionModel, field for field.
 */
package kr.mimevik.heydealer.model

import app.model4.Reduction

fun Reduction.toPresentation(): ReductionModel {
    return ReductionModel(
        content,
        price
    )
}
