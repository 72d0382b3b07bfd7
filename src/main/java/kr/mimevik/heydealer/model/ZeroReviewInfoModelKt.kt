/*
 * Converts domain review info to its model, converting each review individually while keeping
 * order.
 */
package kr.mimevik.heydealer.model

import app.model4.ZeroReviewInfo

fun ZeroReviewInfo.toPresentation(): ZeroReviewInfoModel {
    return ZeroReviewInfoModel(
        title = title,
        reviews = reviews.map { it.toPresentation() }
    )
}
