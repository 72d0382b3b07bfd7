/*
 * Holds an auction snapshot in the local model layer and turns it into the app's AuctionEntity.
 * The one conversion, toData, passes every field in declaration order. Nested bids, retry
 * requirements, schedule, approval and consignment values go through their own toData, while
 * dates, numbers and strings are copied unchanged.
 */
package kr.mimevik.heydealer.local.model

import app.entity.AuctionEntity
import app.model.DataConvertible
import app.model.toDataList
import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.local.enums.RetryRequirementTypeLocal
import kr.mimevik.heydealer.local.enums.ScheduleChoiceLocal
import java.util.Date

/**
 * Several fields carry Gson SerializedName annotations that give their snake_case keys; the rest
 * carry none here. bids and retryRequirements are typed non-null, while every date, message and
 * nested object is nullable.
 */
data class AuctionLocal(
    val endAt: Date?,
    val expireAt: Date?,
    val endedAt: Date?,
    val expiredAt: Date?,
    val selectedAt: Date?,
    val statusMessage: String?,
    val selectedBid: BidLocal?,
    val highestBid: BidLocal?,
    val bids: List<BidLocal>,
    val bidsCount: Int,
    val averageBidsPrice: Int?,
    val maxVisibleBidsCount: Int,
    val maxBidsCount: Int?,
    val isRetryAvailable: Boolean,
    val retryStatusMessage: String?,
    val retryRequirements: List<RetryRequirementTypeLocal>,
    val induceRetry: InduceRetryLocal?,
    val approvedAt: Date?,
    val expectedSchedule: ScheduleChoiceLocal?,
    @field:SerializedName("expected_schedule_date")
    val expectedScheduleDate: Date?,
    @field:SerializedName("scheduled_at")
    val scheduledAt: Date?,
    @field:SerializedName("traded_at")
    val tradedAt: Date?,
    @field:SerializedName("expected_approval")
    val expectedApproval: ExpectedApprovalLocal?,
    @field:SerializedName("expected_bid_confirmation")
    val expectedBidConfirmationText: String?,
    @field:SerializedName("approve_at_display")
    val approveAtDisplay: String?,
    @field:SerializedName("consignment")
    val consignment: ConsignmentLocal?,
) : DataConvertible<AuctionEntity> {

    /**
     * Arguments are positional, so their order must match the AuctionEntity constructor; swapping
     * two Date or String arguments would still compile but mislabel values. Null nested objects
     * stay null through the safe calls, and an empty retryRequirements list maps to an empty list.
     */
    override fun toData(): AuctionEntity = AuctionEntity(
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
        retryRequirements.map { it.toData() },
        induceRetry?.toData(),
        approvedAt,
        expectedSchedule?.toData(),
        expectedScheduleDate,
        scheduledAt,
        tradedAt,
        expectedApproval?.toData(),
        expectedBidConfirmationText,
        approveAtDisplay,
        consignment?.toData(),
    )
}
