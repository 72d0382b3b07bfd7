/*
 * Maps each domain ReviewStatus constant to the presentation constant with the same name, one to
 * one.
 */
package kr.mimevik.heydealer.model

import app.model4.ReviewStatus

fun ReviewStatus.toPresentation(): ReductionReviewStatusModel {
    // There is no else branch, so adding a ReviewStatus constant breaks compilation here instead
    // of being mapped silently.
    return when (this) {
        ReviewStatus.UNDER_REVIEW -> ReductionReviewStatusModel.UNDER_REVIEW
        ReviewStatus.UNDER_REPORT_REVIEW -> ReductionReviewStatusModel.UNDER_REPORT_REVIEW
        ReviewStatus.COMPLETED -> ReductionReviewStatusModel.COMPLETED
    }
}
