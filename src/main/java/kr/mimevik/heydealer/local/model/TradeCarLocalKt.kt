/*
 * Maps a TradeCarEntity into a TradeCarLocal, field for field, as the reverse of
 * TradeCarLocal.toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.TradeCarEntity
import kr.mimevik.heydealer.local.enums.toLocal

/**
 * status goes through the toLocal imported from the enums package. A null preInspection passes
 * through as null.
 */
fun TradeCarEntity.toLocal(): TradeCarLocal =
    TradeCarLocal(
        hashId = hashId,
        auction = auction.toLocal(),
        detail = detail.toLocal(),
        etc = etc.toLocal(),
        trade = trade.toLocal(),
        user = user.toLocal(),
        status = status.toLocal(),
        statusDisplay = statusDisplay,
        progress = progress.toLocal(),
        preInspection = preInspection?.toLocal(),
    )
