package kr.mimevik.heydealer.remote.model

import app.entity.InspectorEntity
import io.DataConvertible
import java.util.Date
import json.ApiValue

/**
 * Inspector profile as the API sends it. Only the two image URLs and the three review rates may be
 * null. The text fields and the start date are required.
 */
data class InspectorResponse(
    @ApiValue("hash_id") val hashId: String,
    @ApiValue("name") val name: String,
    @ApiValue("phone_number") val phoneNumber: String,
    @ApiValue("profile_image_url") val profileImageUrl: String?,
    @ApiValue("background_image_url") val backgroundImageUrl: String?,
    @ApiValue("description") val description: String,
    @ApiValue("heydealer_comment") val heydealerComment: String,
    @ApiValue("inspection_start_date") val inspectionStartDate: Date,
    @ApiValue("show_review_info") val showReviewInfo: Boolean,
    @ApiValue("reviews_count") val reviewsCount: Int,
    @ApiValue("good_review_rate") val goodReviewRate: Float?,
    @ApiValue("fair_review_rate") val fairReviewRate: Float?,
    @ApiValue("poor_review_rate") val poorReviewRate: Float?,
) : DataConvertible<InspectorEntity> {
    override fun toData(): InspectorEntity {
        return InspectorEntity(
            hashId, name, phoneNumber, profileImageUrl, backgroundImageUrl, description, heydealerComment,
            inspectionStartDate, showReviewInfo, reviewsCount,
            // The review rate is only set when all three rates are present
            if (goodReviewRate != null && fairReviewRate != null && poorReviewRate != null) {
                // The null checks above smart-cast all three rates to Float. If even one rate is
                // missing, the entity gets no ReviewRate at all.
                InspectorEntity.ReviewRate(goodReviewRate, fairReviewRate, poorReviewRate)
            } else null
        )
    }
}
