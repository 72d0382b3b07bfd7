package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model3.DeadlineOption
import app.model3.InfoTabView
import app.model4.Auction
import app.model4.ScheduleState
import java.util.Date

data class AuctionEntity(

  val endAt: Date?,
  val expireAt: Date?,
  val endedAt: Date?,
  val expiredAt: Date?,
  val selectedAt: Date?,
  val statusMessage: String?,
  val selectedBid: BidEntity?,
  val highestBid: BidEntity?,
  val bids: List<BidEntity>,
  val bidsCount: Int,
  val averageBidsPrice: Int?,
  val maxVisibleBidsCount: Int,
  val maxBidsCount: Int?,
  val isRetryAvailable: Boolean,
  val retryStatusMessage: String?,
  val retryRequirements: List<InfoTabView>,
  val induceRetry: InduceRetryEntity?,
  val approvedAt: Date?,
  val expectedSchedule: DeadlineOption?,
  val expectedScheduleDate: Date?,
  val scheduledAt: Date?,
  val tradedAt: Date?,
  val expectedApproval: ExpectedApprovalEntity?,
  val expectedBidConfirmationText: String?,
  val approveAtDisplay: String?,
  val consignment: ConsignmentEntity?

) : ToDomainMapper<Auction> {

  override fun toDomainModel(): Auction {
    // Works out whether a schedule choice is still needed. The cases are checked in order, so a
    // missing option wins over everything else.
    val schedule: ScheduleState = when {
      // No option picked yet, so a choice is required with RequiredType.ANY.
      expectedSchedule == null -> ScheduleState.Required(ScheduleState.RequiredType.ANY)
      // Picking LATER_THAN_10_DAYS without a date still counts as required, narrowed to that type.
      // Every other option, or LATER_THAN_10_DAYS with a date, falls to Complete. There the option
      // is resolved with expectedScheduleDate, which may be null for options other than
      // LATER_THAN_10_DAYS.
      expectedSchedule == DeadlineOption.LATER_THAN_10_DAYS && expectedScheduleDate == null -> {
        ScheduleState.Required(ScheduleState.RequiredType.LATER_THAN_10_DAYS)
      }
      else -> ScheduleState.Complete(expectedSchedule.resolve(date = expectedScheduleDate))
    }
    return Auction(
        endAt = endAt,
        expireAt = expireAt,
        endedAt = endedAt,
        expiredAt = expiredAt,
        selectedAt = selectedAt,
        statusMessage = statusMessage,
        selectedBid = selectedBid?.toDomainModel(),
        highestBid = highestBid?.toDomainModel(),
        bids = bids.toDomainList(),
        bidsCount = bidsCount,
        averageBidsPrice = averageBidsPrice,
        maxVisibleBidsCount = maxVisibleBidsCount,
        maxBidsCount = maxBidsCount,
        isRetryAvailable = isRetryAvailable,
        retryStatusMessage = retryStatusMessage,
        retryRequirements = retryRequirements.toDomainList(),
        induceRetry = induceRetry?.toDomainModel(),
        approvedAt = approvedAt,
        expectedSchedule = expectedSchedule?.toDomainModel(),
        scheduleChoiceStatus = schedule,
        scheduledAt = scheduledAt,
        tradedAt = tradedAt,
        expectedApproval = expectedApproval?.toDomainModel(),
        expectedBidConfirmationText = expectedBidConfirmationText,
        approveAtDisplay = approveAtDisplay,
        consignment = consignment?.toDomainModel()
    )
  }
}
