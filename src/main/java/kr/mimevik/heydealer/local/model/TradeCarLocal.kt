/*
 * Holds a traded car in local form and rebuilds a TradeCarEntity from it. Each nested part
 * converts itself through its own toData, and hashId and statusDisplay are copied unchanged.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.TradeCarEntity
import kr.mimevik.heydealer.local.enums.CarStatusLocal

data class TradeCarLocal(
    val hashId: String,
    val auction: AuctionLocal,
    val detail: CarDetailLocal,
    val etc: CarEtcLocal,
    val trade: CarTradeLocal,
    val user: CarUserLocal,
    val status: CarStatusLocal,
    val statusDisplay: String,
    val progress: CarProgressLocal,
    val preInspection: PreInspectionLocal?,
) : DataConvertible<TradeCarEntity> {
    /**
     * preInspection is optional: a null value stays null instead of being converted. Every other
     * part is required and is always converted.
     */
    override fun toData() =
        TradeCarEntity(
            hashId = hashId,
            auction = auction.toData(),
            detail = detail.toData(),
            etc = etc.toData(),
            trade = trade.toData(),
            user = user.toData(),
            status = status.toData(),
            statusDisplay = statusDisplay,
            progress = progress.toData(),
            preInspection = preInspection?.toData(),
        )
}
