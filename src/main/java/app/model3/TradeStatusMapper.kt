package app.model3

import app.common.TradeStatus

fun TradeStatus.toTradeStatusView(): TradeStatusView {
    // With no else branch, a status added to TradeStatus stops compilation here until it is
    // mapped. A round trip such as TradeStatus.SCHEDULED to the view and back returns SCHEDULED.
    return when (this) {
        TradeStatus.TEMP -> TradeStatusView.TEMP
        TradeStatus.PRE_INSPECTING -> TradeStatusView.PRE_INSPECTING
        TradeStatus.IMAGE_PENDING -> TradeStatusView.IMAGE_PENDING
        TradeStatus.PENDING -> TradeStatusView.PENDING
        TradeStatus.POSTPONE -> TradeStatusView.POSTPONE
        TradeStatus.REFUSED -> TradeStatusView.REFUSED
        TradeStatus.APPROVED -> TradeStatusView.APPROVED
        TradeStatus.ENDED -> TradeStatusView.ENDED
        TradeStatus.EXPIRED -> TradeStatusView.EXPIRED
        TradeStatus.SELECTED -> TradeStatusView.SELECTED
        TradeStatus.ABSENCE -> TradeStatusView.ABSENCE
        TradeStatus.CONTACTED -> TradeStatusView.CONTACTED
        TradeStatus.SCHEDULED -> TradeStatusView.SCHEDULED
        TradeStatus.TRADED -> TradeStatusView.TRADED
        TradeStatus.COMPLETED -> TradeStatusView.COMPLETED
        TradeStatus.FAILED -> TradeStatusView.FAILED
    }
}
