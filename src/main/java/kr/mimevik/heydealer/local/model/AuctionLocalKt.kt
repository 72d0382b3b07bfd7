/*
 * Converts an AuctionEntity back into AuctionLocal, mirroring AuctionLocal.toData; JvmName names
 * the Java-visible class AuctionLocalKt.
 */
@file:JvmName("AuctionLocalKt")

package kr.mimevik.heydealer.local.model

import app.entity.AuctionEntity
import kr.mimevik.heydealer.local.enums.toLocal

/**
 * Positional arguments must follow AuctionLocal's constructor order; null nested values stay null
 * and lists convert element by element.
 */
fun AuctionEntity.toLocal() = AuctionLocal(
    endAt,
    expireAt,
    endedAt,
    expiredAt,
    selectedAt,
    statusMessage,
    selectedBid?.toLocal(),
    highestBid?.toLocal(),
    bids.map {
        it.toLocal()
    },
    bidsCount,
    averageBidsPrice,
    maxVisibleBidsCount,
    maxBidsCount,
    isRetryAvailable,
    retryStatusMessage,
    retryRequirements.map {
        it.toLocal()
    },
    induceRetry?.toLocal(),
    approvedAt,
    expectedSchedule?.toLocal(),
    expectedScheduleDate,
    scheduledAt,
    tradedAt,
    expectedApproval?.toLocal(),
    expectedBidConfirmationText,
    approveAtDisplay,
    consignment?.toLocal(),
)
