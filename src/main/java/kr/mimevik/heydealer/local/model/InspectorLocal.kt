/*
 * Local copy of inspector data that converts back to InspectorEntity through toData. The nullable
 * nested ReviewRate converts itself, and a null rate stays null. The field heydealerComment maps
 * to the entity's companyComment, and InspectorLocalKt reverses that mapping.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.InspectorEntity
import java.util.Date

data class InspectorLocal(
    val hashId: String,
    val name: String,
    val phoneNumber: String,
    val profileImageUrl: String?,
    val backgroundImageUrl: String?,
    val description: String,
    val heydealerComment: String,
    val inspectionStartDate: Date,
    val showReviewInfo: Boolean,
    val reviewsCount: Int,
    val reviewRate: ReviewRate?
) : DataConvertible<InspectorEntity> {

    /**
     * Every field is copied unchanged except heydealerComment, which becomes companyComment. The
     * inspection start date is passed on as the same Date reference.
     */
    override fun toData(): InspectorEntity {
        return InspectorEntity(
            hashId = this.hashId,
            name = this.name,
            phoneNumber = this.phoneNumber,
            profileImageUrl = this.profileImageUrl,
            backgroundImageUrl = this.backgroundImageUrl,
            description = this.description,
            companyComment = this.heydealerComment,
            inspectionStartDate = this.inspectionStartDate,
            showReviewInfo = this.showReviewInfo,
            reviewsCount = this.reviewsCount,
            reviewRate = this.reviewRate?.toData()
        )
    }

    /**
     * Holds three rating values copied as they are, with no normalisation or range check.
     */
    data class ReviewRate(
        val good: Float,
        val fair: Float,
        val poor: Float
    ) : DataConvertible<InspectorEntity.ReviewRate> {

        override fun toData(): InspectorEntity.ReviewRate {
            return InspectorEntity.ReviewRate(
                good = this.good,
                fair = this.fair,
                poor = this.poor
            )
        }
    }
}
