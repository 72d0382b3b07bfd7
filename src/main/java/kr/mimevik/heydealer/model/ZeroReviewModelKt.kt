/*
 * Converts domain reviews into presentation models field by field, descending into the nested car
 * and inspector through their own overloads, and turns a paged result into a plain list of models.
 */
package kr.mimevik.heydealer.model

import app.model4.ZeroReview
import accident.Pagination

fun ZeroReview.toPresentation(): ZeroReviewModel {
    return ZeroReviewModel(
        hashId = hashId,
        car = car.toPresentation(),
        createdAtDisplay = createdAtDisplay,
        title = title,
        content = content,
        rating = rating,
        imageUrl = imageUrl
    )
}

fun ZeroReview.Car.toPresentation(): ZeroReviewModel.Car {
    return ZeroReviewModel.Car(
        tradedPrice = tradedPrice,
        inspector = inspector.toPresentation()
    )
}

/**
 * The nullable signature URL passes through unchanged, so a missing signature stays null.
 */
fun ZeroReview.Inspector.toPresentation(): ZeroReviewModel.Inspector {
    return ZeroReviewModel.Inspector(
        name = name,
        profileImageUrl = profileImageUrl,
        signatureImageUrl = signatureImageUrl
    )
}

/**
 * Returns only the converted entries of list, in their original order; no other part of the
 * Pagination reaches the result.
 */
fun Pagination<ZeroReview>.toPresentation(): List<ZeroReviewModel> {
    return list.map { it.toPresentation() }
}
