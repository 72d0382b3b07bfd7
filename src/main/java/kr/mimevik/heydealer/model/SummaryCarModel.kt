/*
 * Holds a car summary for display. It forwards the shared fields to BaseSummaryCarModel with a
 * fixed false and 100. It derives a text color and an active-icon flag from status once, at
 * construction.
 */
package kr.mimevik.heydealer.model

import java.util.Date

import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarStatusModel

data class SummaryCarModel(
        override val hashId: String,
        override val mainImageUrl: String,
        override val modelPartName: String?,
        override val statusDisplay: String,
        override val status: CarStatusModel,
        val carNumber: String,
        override val deletionInfo: CarDeletionInfoModel,
        val isStatusChanged: Boolean
) : BaseSummaryCarModel(
        hashId,
        mainImageUrl,
        modelPartName,
        statusDisplay,
        false,
        status,
        deletionInfo,
        100,
) {

    /**
     * Fixed at construction because status is a val. For example, REFUSED gives navy_10, ENDED
     * gives blue, and any unlisted status gives navy.
     */
    val statusTextColorResId: Int = when (status) {
        CarStatusModel.POSTPONE, CarStatusModel.REFUSED, CarStatusModel.EXPIRED, CarStatusModel.FAILED -> R.color.navy_10
        CarStatusModel.APPROVED, CarStatusModel.ENDED -> R.color.blue
        else -> R.color.navy
    }

    /**
     * True for exactly the statuses that get blue above, so the icon and the blue text always
     * appear together.
     */
    val isShowActiveIcon = when (status) {
        CarStatusModel.APPROVED,
        CarStatusModel.ENDED,
        -> true
        else -> false
    }

    data class Auction(
            val bidsCount: Int,
            val highestBid: Bid?,
            val scheduledAt: Date?,
            val selectedBid: Bid?,
            val statusMessageSummary: String?,
            val statusProcess: String?,
            val waitingNumber: Int?,
            val isRetryAvailable: Boolean,
    ) {
        data class Bid(
                val price: Int,
                val fullName: String,
        )
    }
}
