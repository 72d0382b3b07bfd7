/*
 * Maps app.model4 car summaries into presentation models, converting status and deletion info
 * through their toPresentation extensions. Auction and Bid are copied field by field, and a null
 * highestBid or selectedBid stays null.
 */
package kr.mimevik.heydealer.model

import app.model4.SummaryCar
import app.util2.ErrorHandler
import kr.mimevik.heydealer.enums.toPresentation

fun SummaryCar.toCarPresentation(): SummaryCarModel {
    return SummaryCarModel(
            hashId = hashId,
            mainImageUrl = mainImageUrl,
            modelPartName = modelPartName,
            statusDisplay = statusDisplay,
            deletionInfo = deletionInfo.toPresentation(),
            carNumber = carNumber ?: run {
                // A null carNumber is reported to ErrorHandler as an IllegalArgumentException
                // naming the hashId. The car number then becomes an empty string.
                ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "$hashId 차량이 임시차량이 아니지만 car_number 가 null"))
                ""
            },
            status = status.toPresentation(),
            isStatusChanged = isStatusChanged,
    )
}

private fun SummaryCar.Auction.toPresentation(): SummaryCarModel.Auction {
    return SummaryCarModel.Auction(
            bidsCount = bidsCount,
            highestBid = highestBid?.toPresentation(),
            scheduledAt = scheduledAt,
            selectedBid = selectedBid?.toPresentation(),
            statusMessageSummary = statusMessageSummary,
            statusProcess = statusProcess,
            waitingNumber = waitingNumber,
            isRetryAvailable = isRetryAvailable,
    )
}

private fun SummaryCar.Auction.Bid.toPresentation(): SummaryCarModel.Auction.Bid {
    return SummaryCarModel.Auction.Bid(
            price = price,
            fullName = fullName,
    )
}
