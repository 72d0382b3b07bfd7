/*
 * A Parcelable inspector profile for the UI, with review statistics plus a derived flag and
 * whole-number percentages.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class InspectorModel(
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
) : Parcelable {

    /**
     * True only when rates are present and reviewsCount is positive. A zero count gives false even
     * with rates.
     */
    val hasGoodReview = reviewRate != null && reviewsCount > 0

    @Parcelize
    data class ReviewRate(
        val good: Float,
        val fair: Float,
        val poor: Float
    ) : Parcelable {

        val goodPercent = toPercent(good)

        val fairPercent = toPercent(fair)

        val poorPercent = toPercent(poor)

        /**
         * Truncates toward zero: 0.678 becomes 67.8, then 67. The three percents may therefore sum
         * to less than 100.
         */
        private fun toPercent(f: Float) = (f * 100).toInt()
    }
}
