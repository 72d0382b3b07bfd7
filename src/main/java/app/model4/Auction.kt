/*
 * Holds an auction's dates, bids, retry options, scheduling and approval details as read-only
 * properties of a data class, so two instances compare by value and changes are made by copying.
 */
package app.model4

import app.common.InfoType
import java.util.Date

/**
 * Most dates and sub-objects are nullable, so null means no value is present. bids is a list, and
 * bidsCount is a separate Int that the code does not derive from that list.
 */
data class Auction(
    val endAt: Date?,
    val expireAt: Date?,
    val endedAt: Date?,
    val expiredAt: Date?,
    val selectedAt: Date?,
    val statusMessage: String?,
    val selectedBid: Bid?,
    val highestBid: Bid?,
    val bids: List<Bid>,
    val bidsCount: Int,
    val averageBidsPrice: Int?,
    val maxVisibleBidsCount: Int,
    val maxBidsCount: Int?,
    val isRetryAvailable: Boolean,
    val retryStatusMessage: String?,
    val retryRequirements: List<InfoType>,
    val induceRetry: InduceRetry?,
    val approvedAt: Date?,
    val expectedSchedule: ScheduleChoice?,
    val scheduleChoiceStatus: ScheduleState,
    val scheduledAt: Date?,
    val tradedAt: Date?,
    val expectedApproval: ExpectedApproval?,
    val expectedBidConfirmationText: String?,
    val approveAtDisplay: String?,
    val consignment: Consignment?
)
