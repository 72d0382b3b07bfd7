/*
 * Builds a TradeCarModel from an app.model4 TradeCar, converting each nested part with its own
 * mapper; hashId and statusDisplay are copied as they are, and preInspection stays null when the
 * source has none.
 */
package kr.mimevik.heydealer.model

import app.model4.TradeCar
import kr.mimevik.heydealer.enums.toPresentation

fun TradeCar.toPresentation(): TradeCarModel {
    return TradeCarModel(
        hashId = this.hashId,
        auction = this.auction.toPresentation(),
        detail = this.detail.toPresentation(),
        etc = this.etc.toPresentation(),
        trade = this.trade.toPresentation(),
        user = this.user.toPresentation(),
        status = this.status.toPresentation(),
        statusDisplay = this.statusDisplay,
        progress = this.progress.toPresentation(),
        preInspection = this.preInspection?.toPresentation(),
    )
}
