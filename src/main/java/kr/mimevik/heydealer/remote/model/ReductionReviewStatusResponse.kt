/*
 * Defines the review states a reduction can be in, which Gson reads from their snake_case JSON
 * names, and maps each one onto the review status entity of the same name.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import app.entity.ReviewStatusEntity

import com.google.gson.annotations.SerializedName

enum class ReductionReviewStatusResponse : DataConvertible<ReviewStatusEntity> {

    @SerializedName("under_review") UNDER_REVIEW,
    @SerializedName("under_report_review") UNDER_REPORT_REVIEW,
    @SerializedName("completed") COMPLETED;

    /**
     * The when has no else branch, so adding a constant stops compilation until it is mapped.
     */
    override fun toData(): ReviewStatusEntity = when (this) {
        UNDER_REVIEW -> ReviewStatusEntity.UNDER_REVIEW
        UNDER_REPORT_REVIEW -> ReviewStatusEntity.UNDER_REPORT_REVIEW
        COMPLETED -> ReviewStatusEntity.COMPLETED
    }
}
