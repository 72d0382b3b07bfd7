/*
 * Holds an inspector's profile: identity, contact number, optional images, texts, start date and
 * review data. ReviewRate groups three review shares and is itself nullable, as are both image
 * URLs. Equality and hashing cover all eleven fields, so a change to any one, even reviewsCount
 * alone, makes two Inspector values unequal.
 */
package app.model4

import java.util.Date

/**
 * 검수자 정보
 */
class Inspector(
    /**
     * 검수자 고유 번호
     */
    val hashId: String,
    /**
     * 검수자 이름
     */
    val name: String,
    /**
     * 검수자 대표번호
     */
    val phoneNumber: String,
    /**
     * 프로필 이미지 url
     */
    val profileImageUrl: String?,
    /**
     * 배경 이미지 url
     */
    val backgroundImageUrl: String?,
    /**
     * 검수자 소개
     */
    val description: String,
    /**
     * 코멘트
     */
    val heydealerComment: String,
    /**
     * 검수 시작 날짜
     */
    val inspectionStartDate: Date,
    /**
     * 리뷰 정보 표시 여부
     */
    val isShowReviewInfo: Boolean,
    /**
     * 검수자 리뷰 개수
     */
    val reviewsCount: Int,
    /**
     * 검수자 리뷰 비율
     */
    val reviewRate: ReviewRate?
) {
    /**
     * Equality compares the three Float values exactly, with no tolerance, so rates produced by
     * different rounding may compare unequal.
     */
    class ReviewRate(
        /**
         * 검수자 리뷰 - 좋음
         */
        val good: Float,
        /**
         * 검수자 리뷰 - 보통
         */
        val fair: Float,
        /**
         * 검수자 리뷰 - 아쉬움
         */
        val poor: Float
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReviewRate) return false

            if (good != other.good) return false
            if (fair != other.fair) return false
            if (poor != other.poor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = good.hashCode()
            result = 31 * result + fair.hashCode()
            result = 31 * result + poor.hashCode()
            return result
        }

        override fun toString(): String {
            return "ReviewRate(good=$good, fair=$fair, poor=$poor)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Inspector) return false

        if (hashId != other.hashId) return false
        if (name != other.name) return false
        if (phoneNumber != other.phoneNumber) return false
        if (profileImageUrl != other.profileImageUrl) return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (description != other.description) return false
        if (heydealerComment != other.heydealerComment) return false
        // java.util.Date equality compares the millisecond instant, so two dates that print alike
        // but lie a few milliseconds apart are unequal.
        if (inspectionStartDate != other.inspectionStartDate) return false
        if (isShowReviewInfo != other.isShowReviewInfo) return false
        if (reviewsCount != other.reviewsCount) return false
        if (reviewRate != other.reviewRate) return false

        return true
    }

    /**
     * inspectionStartDate is a mutable Date that feeds this hash, so it must stay unchanged while
     * the Inspector is a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = hashId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        // Each null image URL adds 0 before the next multiply by 31, consistent with equals
        // treating two nulls as equal.
        result = 31 * result + (profileImageUrl?.hashCode() ?: 0)
        result = 31 * result + (backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + heydealerComment.hashCode()
        result = 31 * result + inspectionStartDate.hashCode()
        result = 31 * result + (if (isShowReviewInfo) 1 else 0)
        result = 31 * result + reviewsCount
        // A null reviewRate contributes 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (reviewRate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Two labels differ from the property names: the comment field prints as partnerComment
        // and isShowReviewInfo prints as showReviewInfo, so search logs for those labels.
        return "Inspector(hashId=$hashId, name=$name, phoneNumber=$phoneNumber, profileImageUrl=$profileImageUrl, backgroundImageUrl=$backgroundImageUrl, description=$description, partnerComment=$heydealerComment, inspectionStartDate=$inspectionStartDate, showReviewInfo=$isShowReviewInfo, reviewsCount=$reviewsCount, reviewRate=$reviewRate)"
    }
}
