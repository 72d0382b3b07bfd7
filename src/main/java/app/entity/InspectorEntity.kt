/*
 * Carries an inspector's profile, contact details and review summary and maps them into the
 * Inspector domain model. The optional ReviewRate breakdown is mapped through its nested mapper.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Inspector
import java.util.Date

data class InspectorEntity(

    val hashId: String,
    val name: String,
    val phoneNumber: String,
    val profileImageUrl: String?,
    val backgroundImageUrl: String?,
    val description: String,
    val companyComment: String,
    val inspectionStartDate: Date,
    val showReviewInfo: Boolean,
    val reviewsCount: Int,
    val reviewRate: ReviewRate?,
) : ToDomainMapper<Inspector> {

    /**
     * Fields are copied one to one, except that showReviewInfo fills isShowReviewInfo.
     * companyComment is passed by position, so it must stay at its place in Inspector's parameter
     * list. A null reviewRate stays null.
     */
    override fun toDomainModel(): Inspector = Inspector(
        hashId = hashId,
        name = name,
        phoneNumber = phoneNumber,
        profileImageUrl = profileImageUrl,
        backgroundImageUrl = backgroundImageUrl,
        description = description,
        companyComment,
        inspectionStartDate = inspectionStartDate,
        isShowReviewInfo = showReviewInfo,
        reviewsCount = reviewsCount,
        reviewRate = reviewRate?.toDomainModel(),
    )

    data class ReviewRate(
        val good: Float,
        val fair: Float,
        val poor: Float,
    ) : ToDomainMapper<Inspector.ReviewRate> {

        override fun toDomainModel(): Inspector.ReviewRate = Inspector.ReviewRate(
            good = good,
            fair = fair,
            poor = poor,
        )
    }
}
