package kr.mimevik.heydealer.remote.model

import io.DataConvertible

import app.entity.ReviewStatusEntity

import ya.c_2

enum class ReductionReviewStatusResponse : DataConvertible<ReviewStatusEntity> {

    @c_2("under_review") UNDER_REVIEW,
    @c_2("under_report_review") UNDER_REPORT_REVIEW,
    @c_2("completed") COMPLETED;

    /**
     * An exhaustive when with no else, so adding a constant fails to compile until it gets a
     * mapping here.
     */
    override fun toData(): ReviewStatusEntity = when (this) {
        UNDER_REVIEW -> ReviewStatusEntity.UNDER_REVIEW
        UNDER_REPORT_REVIEW -> ReviewStatusEntity.UNDER_REPORT_REVIEW
        COMPLETED -> ReviewStatusEntity.COMPLETED
    }
}
