package app.entity

import app.entity2.ToDomainMapper
import app.model3.TradeStatusView
import app.model4.SummaryCar
import java.util.Date

data class SummaryCarEntity(
    val hashId: String,
    val status: TradeStatusView,
    val statusDisplay: String,
    val detail: Detail,
    val register: Register,
    val etc: Etc
) : ToDomainMapper<SummaryCar> {

    data class Detail(
        val mainImageUrl: String,
        val carNumber: String?,
        val modelPartName: String?
    )

    data class Register(val step: CarRegisterStepEntity)

    data class Etc(
        val gifticon: GifticonEntity?,
        val deletionInfo: AvailabilityState,
        val isStatusChanged: Boolean,
    )

    /**
     * isTemp is read from the raw status before conversion and is true only for
     * TradeStatusView.TEMP. currentStep and totalStep are taken directly from register.step.
     */
    override fun toDomainModel(): SummaryCar = SummaryCar(
        hashId = hashId,
        status = status.toDomainModel(),
        statusDisplay = statusDisplay,
        mainImageUrl = detail.mainImageUrl,
        carNumber = detail.carNumber,
        modelPartName = detail.modelPartName,
        currentStep = register.step.current,
        totalStep = register.step.total,
        isTemp = status == TradeStatusView.TEMP,
        deletionInfo = etc.deletionInfo.toDomainModel(),
        isStatusChanged = etc.isStatusChanged
    )

    data class Auction(
        val bidsCount: Int,
        val highestBid: Bid?,
        val scheduledAt: Date?,
        val selectedBid: Bid?,
        val statusMessageSummary: String?,
        val statusProcess: String?,
        val waitingNumber: Int?,
        val isRetryAvailable: Boolean
    ) : ToDomainMapper<SummaryCar.Auction> {

        data class Bid(
            val price: Int,
            val fullName: String
        ) : ToDomainMapper<SummaryCar.Auction.Bid> {
            override fun toDomainModel(): SummaryCar.Auction.Bid = SummaryCar.Auction.Bid(
                price = price,
                fullName = fullName
            )
        }

        /**
         * A null highestBid or selectedBid stays null. All other fields, including the scheduledAt
         * Date, are passed through unchanged.
         */
        override fun toDomainModel(): SummaryCar.Auction = SummaryCar.Auction(
            bidsCount = bidsCount,
            highestBid = highestBid?.toDomainModel(),
            scheduledAt = scheduledAt,
            selectedBid = selectedBid?.toDomainModel(),
            statusMessageSummary = statusMessageSummary,
            statusProcess = statusProcess,
            waitingNumber = waitingNumber,
            isRetryAvailable = isRetryAvailable
        )
    }
}
