/*
 * Maps every TradeStatusView to the CarStatusLocal of the same name, undoing
 * CarStatusLocal.toData. The mapping is one to one, so for any status s, s.toLocal().toData()
 * equals s. For example, TradeStatusView.SCHEDULED becomes CarStatusLocal.SCHEDULED and then
 * converts back. The exhaustive when stops compilation if TradeStatusView gains a constant without
 * a branch.
 */
@file:JvmName("CarStatusLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.TradeStatusView

fun TradeStatusView.toLocal(): CarStatusLocal = when (this) {
    TradeStatusView.TEMP -> CarStatusLocal.TEMP
    TradeStatusView.PRE_INSPECTING -> CarStatusLocal.PRE_INSPECTING
    TradeStatusView.IMAGE_PENDING -> CarStatusLocal.IMAGE_PENDING
    TradeStatusView.PENDING -> CarStatusLocal.PENDING
    TradeStatusView.POSTPONE -> CarStatusLocal.POSTPONE
    TradeStatusView.REFUSED -> CarStatusLocal.REFUSED
    TradeStatusView.APPROVED -> CarStatusLocal.APPROVED
    TradeStatusView.ENDED -> CarStatusLocal.ENDED
    TradeStatusView.EXPIRED -> CarStatusLocal.EXPIRED
    TradeStatusView.SELECTED -> CarStatusLocal.SELECTED
    TradeStatusView.ABSENCE -> CarStatusLocal.ABSENCE
    TradeStatusView.CONTACTED -> CarStatusLocal.CONTACTED
    TradeStatusView.SCHEDULED -> CarStatusLocal.SCHEDULED
    TradeStatusView.TRADED -> CarStatusLocal.TRADED
    TradeStatusView.COMPLETED -> CarStatusLocal.COMPLETED
    TradeStatusView.FAILED -> CarStatusLocal.FAILED
}
