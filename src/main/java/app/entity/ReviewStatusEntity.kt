/*
 * Maps each review-status entity constant to the same-named domain ReviewStatus.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.ReviewStatus

enum class ReviewStatusEntity: ToDomainMapper<ReviewStatus> {
    UNDER_REVIEW,
    UNDER_REPORT_REVIEW,
    COMPLETED;

    override fun toDomainModel(): ReviewStatus {
        // There is no else branch, so any new constant needs its own branch before it compiles.
        return when(this) {
            UNDER_REVIEW -> ReviewStatus.UNDER_REVIEW
            UNDER_REPORT_REVIEW -> ReviewStatus.UNDER_REPORT_REVIEW
            COMPLETED -> ReviewStatus.COMPLETED
        }
    }
}
