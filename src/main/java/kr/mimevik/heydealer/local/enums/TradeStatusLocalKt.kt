/*
 * Maps each FinalTradeStatusView constant to the TradeStatusLocal constant of the same name, the
 * inverse of TradeStatusLocal.toData.
 */
@file:JvmName("TradeStatusLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.FinalTradeStatusView

fun FinalTradeStatusView.toLocal(): TradeStatusLocal = when (this) {
    FinalTradeStatusView.TRADED -> TradeStatusLocal.TRADED
    FinalTradeStatusView.FAILED -> TradeStatusLocal.FAILED
    FinalTradeStatusView.POSTPONE -> TradeStatusLocal.POSTPONE
}
