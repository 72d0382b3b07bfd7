package app.entity

import app.entity2.ToDomainMapper
import app.model3.TradeStatusView
import app.model4.TradeCar

data class TradeCarEntity(
    val hashId: String,
    val auction: AuctionEntity,
    val detail: CarDetailEntity,
    val etc: CarEtcEntity,
    val trade: CarTradeEntity,
    val user: CarUserEntity,
    val status: TradeStatusView,
    val statusDisplay: String,
    val progress: CarProgressEntity,
    val preInspection: PreInspectionEntity?
) : ToDomainMapper<TradeCar> {

    override fun toDomainModel(): TradeCar {
        // statusDisplay is passed unchanged next to the converted status, and a missing
        // preInspection stays null.
        return TradeCar(
            hashId,
            auction.toDomainModel(),
            detail.toDomainModel(),
            etc.toDomainModel(),
            trade.toDomainModel(),
            user.toDomainModel(),
            status.toDomainModel(),
            statusDisplay,
            progress.toDomainModel(),
            preInspection?.toDomainModel()
        )
    }
}
