/*
 * Groups a traded car's auction, detail, trade, user and progress data under one hash id.
 */
package app.model4

import app.common.TradeStatus

/**
 * Only preInspection may be null.
 */
data class TradeCar(
    val hashId: String,
    val auction: Auction,
    val detail: CarDetail,
    val etc: CarEtc,
    val trade: CarTrade,
    val user: User2,
    val status: TradeStatus,
    val statusDisplay: String,
    val progress: CarProgress,
    val preInspection: PreInspection?
)
