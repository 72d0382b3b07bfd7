/*
 * Holds one auction record parsed from JSON by Gson, with each property bound to a snake_case key
 * through SerializedName, and turns it into an AuctionEntity through the DataConvertible contract.
 * Nested bid, retry, schedule, approval and consignment responses are converted by their own
 * toData calls, so the entity is built from converted children rather than from response objects.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.AuctionEntity
import java.util.Date
import kr.mimevik.heydealer.remote.enums.RetryRequirementTypeResponse
import kr.mimevik.heydealer.remote.enums.ScheduleChoiceResponse
import com.google.gson.annotations.SerializedName

/**
 * Timestamps, messages and nested objects are nullable, while the two lists, bidsCount,
 * maxVisibleBidsCount and isRetryAvailable are declared non-null and reach the entity without any
 * checks.
 */
data class AuctionResponse(
    @SerializedName("end_at")
    val endAt: Date?,
    @SerializedName("expire_at")
    val expireAt: Date?,
    @SerializedName("ended_at")
    val endedAt: Date?,
    @SerializedName("expired_at")
    val expiredAt: Date?,
    @SerializedName("selected_at")
    val selectedAt: Date?,
    @SerializedName("status_message")
    val statusMessage: String?,
    @SerializedName("selected_bid")
    val selectedBid: BidResponse?,
    @SerializedName("highest_bid")
    val highestBid: BidResponse?,
    @SerializedName("bids")
    val bids: List<BidResponse>,
    @SerializedName("bids_count")
    val bidsCount: Int,
    @SerializedName("average_bids_price")
    val averageBidsPrice: Int?,
    @SerializedName("max_visible_bids_count")
    val maxVisibleBidsCount: Int,
    @SerializedName("max_bids_count")
    val maxBidsCount: Int?,
    @SerializedName("is_retry_available")
    val isRetryAvailable: Boolean,
    @SerializedName("retry_status_message")
    val retryStatusMessage: String?,
    @SerializedName("retry_requirements")
    val retryRequirements: List<RetryRequirementTypeResponse>,
    @SerializedName("induce_retry")
    val induceRetry: InduceRetryResponse?,
    @SerializedName("approved_at")
    val approvedAt: Date?,
    @SerializedName("expected_schedule")
    val expectedSchedule: ScheduleChoiceResponse?,
    @SerializedName("expected_schedule_date")
    val expectedScheduleDate: Date?,
    @SerializedName("scheduled_at")
    val scheduledAt: Date?,
    @SerializedName("traded_at")
    val tradedAt: Date?,
    @SerializedName("expected_approval")
    val expectedApproval: ExpectedApprovalResponse?,
    @SerializedName("expected_bid_confirmation")
    val expectedBidConfirmationText: String?,
    @SerializedName("approve_at_display")
    val approveAtDisplay: String?,
    @SerializedName("consignment")
    val consignment: ConsignmentResponse?
) : DataConvertible<AuctionEntity> {

    // Arguments are positional, so their order must match the AuctionEntity constructor; the five
    // leading Date? values would still compile if two of them were swapped. Nullable children use
    // ?.toData(), so a missing selected bid or consignment stays null in the entity, while bids
    // and retryRequirements are always converted with toDataList.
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
