package kr.mimevik.heydealer.remote.model

import app.entity.AuctionEntity
import io.DataConvertible
import io.toDataList
import java.util.Date
import kr.mimevik.heydealer.remote.enums.RetryRequirementTypeResponse
import kr.mimevik.heydealer.remote.enums.ScheduleChoiceResponse
import ya.c_2

/**
 * Every field here is nullable except bids, bidsCount, maxVisibleBidsCount, isRetryAvailable and
 * retryRequirements.
 */
data class AuctionResponse(
    @c_2("end_at")
    val endAt: Date?,
    @c_2("expire_at")
    val expireAt: Date?,
    @c_2("ended_at")
    val endedAt: Date?,
    @c_2("expired_at")
    val expiredAt: Date?,
    @c_2("selected_at")
    val selectedAt: Date?,
    @c_2("status_message")
    val statusMessage: String?,
    @c_2("selected_bid")
    val selectedBid: BidResponse?,
    @c_2("highest_bid")
    val highestBid: BidResponse?,
    @c_2("bids")
    val bids: List<BidResponse>,
    @c_2("bids_count")
    val bidsCount: Int,
    @c_2("average_bids_price")
    val averageBidsPrice: Int?,
    @c_2("max_visible_bids_count")
    val maxVisibleBidsCount: Int,
    @c_2("max_bids_count")
    val maxBidsCount: Int?,
    @c_2("is_retry_available")
    val isRetryAvailable: Boolean,
    @c_2("retry_status_message")
    val retryStatusMessage: String?,
    @c_2("retry_requirements")
    val retryRequirements: List<RetryRequirementTypeResponse>,
    @c_2("induce_retry")
    val induceRetry: InduceRetryResponse?,
    @c_2("approved_at")
    val approvedAt: Date?,
    @c_2("expected_schedule")
    val expectedSchedule: ScheduleChoiceResponse?,
    @c_2("expected_schedule_date")
    val expectedScheduleDate: Date?,
    @c_2("scheduled_at")
    val scheduledAt: Date?,
    @c_2("traded_at")
    val tradedAt: Date?,
    @c_2("expected_approval")
    val expectedApproval: ExpectedApprovalResponse?,
    @c_2("expected_bid_confirmation")
    val expectedBidConfirmationText: String?,
    @c_2("approve_at_display")
    val approveAtDisplay: String?,
    @c_2("consignment")
    val consignment: ConsignmentResponse?
) : DataConvertible<AuctionEntity> {

    // Arguments are positional, so their order must match AuctionEntity's constructor. Many
    // neighbours share a type, such as the Date? run from endAt to selectedAt, so swapping two
    // would still compile but silently move values. Nullable nested responses are converted only
    // when present and otherwise stay null. Both lists are always converted.
    override fun toData() = AuctionEntity(
        endAt,
        expireAt,
        endedAt,
        expiredAt,
        selectedAt,
        statusMessage,
        selectedBid?.toData(),
        highestBid?.toData(),
        bids.toDataList(),
        bidsCount,
        averageBidsPrice,
        maxVisibleBidsCount,
        maxBidsCount,
        isRetryAvailable,
        retryStatusMessage,
        retryRequirements.toDataList(),
        induceRetry?.toData(),
        approvedAt,
        expectedSchedule?.toData(),
        expectedScheduleDate,
        scheduledAt,
        tradedAt,
        expectedApproval?.toData(),
        expectedBidConfirmationText,
        approveAtDisplay,
        consignment?.toData()
    )

}
