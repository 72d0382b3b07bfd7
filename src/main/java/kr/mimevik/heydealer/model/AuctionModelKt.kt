/*
 * Converts an Auction into an AuctionModel, copying plain fields as they are and passing each
 * nested object through its own toPresentation conversion.
 */
package kr.mimevik.heydealer.model

import app.model4.Auction
import kr.mimevik.heydealer.enums.toPresentation

/**
 * Nullable nested values use safe calls, so a missing selected bid, highest bid, retry inducement,
 * schedule, approval or consignment stays null. Bids and retry requirements are mapped element by
 * element, so an empty list stays empty and order is kept.
 */
fun Auction.toPresentation(): AuctionModel =
    AuctionModel(
        endAt = this.endAt,
        expireAt = this.expireAt,
        endedAt = this.endedAt,
        expiredAt = this.expiredAt,
        selectedAt = this.selectedAt,
        statusMessage = this.statusMessage,
        selectedBid = this.selectedBid?.toPresentation(),
        highestBid = this.highestBid?.toPresentation(),
        bids = this.bids.map { it.toPresentation() },
        bidsCount = this.bidsCount,
        averageBidsPrice = this.averageBidsPrice,
        maxVisibleBidsCount = this.maxVisibleBidsCount,
        maxBidsCount = this.maxBidsCount,

        isRetryAvailable = this.isRetryAvailable,
        retryStatusMessage = this.retryStatusMessage,
        retryRequirements = this.retryRequirements.map { it.toPresentation() },
        induceRetry = this.induceRetry?.toPresentation(),

        approvedAt = this.approvedAt,
        expectedSchedule = this.expectedSchedule?.toPresentation(),
        scheduleChoiceStatus = this.scheduleChoiceStatus.toPresentation(),
        scheduledAt = this.scheduledAt,
        tradedAt = this.tradedAt,
        expectedApproval = this.expectedApproval?.toPresentation(),
        expectedBidConfirmationText = this.expectedBidConfirmationText,
        approveAtDisplay = this.approveAtDisplay,

        consignment = this.consignment?.toPresentation(),
    )
