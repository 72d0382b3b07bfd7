/*
 * Converts a RecentReviewInfo into its presentation model by mapping the similar-car info and each
 * review.
 */
package app.review

import app.model4.RecentReviewInfo
import kr.mimevik.heydealer.model.toPresentation

fun RecentReviewInfo.toPresentation(): RecentReviewInfoModel {
    // hasReview is true only when the review list is non-empty.
    return RecentReviewInfoModel(
        header = RecentReviewInfoModel.Header(
            title = carName,
            similarCarInfo = similarCarInfo.toPresentation(similarCarSummaryCount),
            hasReview = reviews.isNotEmpty(),
        ),
        reviews = reviews.map {
            it.toPresentation()
        },
    )
}
