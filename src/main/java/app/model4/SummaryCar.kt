/*
 * Summary of one car: identity, status and its display text, image, and progress as currentStep of
 * totalStep, plus deletion info and flags.
 */
package app.model4

import app.common.TradeStatus
import java.util.Date

data class SummaryCar(
    val hashId: String,
    val status: TradeStatus,
    val statusDisplay: String,
    val mainImageUrl: String,
    val carNumber: String?,
    val modelPartName: String?,
    val currentStep: Int,
    val totalStep: Int,
    val isTemp: Boolean,
    val deletionInfo: Availability,
    val isStatusChanged: Boolean
) {

    /**
     * Standalone nested type, not a SummaryCar property; Bid serves both highestBid and
     * selectedBid.
     */
    data class Auction(
        val bidsCount: Int,
        val highestBid: Bid?,
        val scheduledAt: Date?,
        val selectedBid: Bid?,
        val statusMessageSummary: String?,
        val statusProcess: String?,
        val waitingNumber: Int?,
        val isRetryAvailable: Boolean
    ) {

        data class Bid(
            val price: Int,
            val fullName: String
        )
    }
}
