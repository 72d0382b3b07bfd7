/*
 * Maps a domain SelfReviewInfo to its presentation model, keeping the title and converting each
 * review in order.
 */
@file:JvmName("SelfReviewInfoModelKt")

package kr.mimevik.heydealer.model

import app.model4.SelfReviewInfo

fun SelfReviewInfo.toPresentation(): SelfReviewInfoModel {
    return SelfReviewInfoModel(
        title = this.title,
        reviews = this.reviews.map { it.toPresentation() }.toList()
    )
}
