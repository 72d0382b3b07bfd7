/*
 * Maps the inspector JSON object into an InspectorEntity through toData, with Gson binding fields
 * by their SerializedName keys. The three optional review rates are combined into one nullable
 * ReviewRate. The entity therefore carries either a full set of rates or none.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.InspectorEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class InspectorResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    @SerializedName("background_image_url") val backgroundImageUrl: String?,
    @SerializedName("description") val description: String,
    @SerializedName("heydealer_comment") val heydealerComment: String,
    @SerializedName("inspection_start_date") val inspectionStartDate: Date,
    @SerializedName("show_review_info") val showReviewInfo: Boolean,
    @SerializedName("reviews_count") val reviewsCount: Int,
    @SerializedName("good_review_rate") val goodReviewRate: Float?,
    @SerializedName("fair_review_rate") val fairReviewRate: Float?,
    @SerializedName("poor_review_rate") val poorReviewRate: Float?,
) : DataConvertible<InspectorEntity> {
    /**
     * Arguments are passed by position, so their order must match the InspectorEntity constructor.
     * Reordering adjacent String arguments, such as description and heydealerComment, would still
     * compile but put the values in the wrong fields.
     */
    override fun toData(): InspectorEntity {
        return InspectorEntity(
            hashId, name, phoneNumber, profileImageUrl, backgroundImageUrl, description, heydealerComment,
            inspectionStartDate, showReviewInfo, reviewsCount,
            // The review rate is only set when all three rates are present
            if (goodReviewRate != null && fairReviewRate != null && poorReviewRate != null) {
                InspectorEntity.ReviewRate(goodReviewRate, fairReviewRate, poorReviewRate)
            } else null
        )
    }
}
