/*
 * Parcelable three-stage review status whose isComplete flag is true only for COMPLETED.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReductionReviewStatusModel : Parcelable {
    UNDER_REVIEW,
    UNDER_REPORT_REVIEW,
    COMPLETED;

    val isComplete: Boolean
        get() = when (this) {
            COMPLETED -> true
            UNDER_REVIEW -> false
            UNDER_REPORT_REVIEW -> false
        }
}
