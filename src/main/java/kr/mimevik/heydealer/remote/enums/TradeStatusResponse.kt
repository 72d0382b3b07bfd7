package kr.mimevik.heydealer.remote.enums

import annotation.ApiValue
import app.model3.FinalTradeStatusView
import io.DataConvertible

/**
 * Final trade outcomes. The wire string for POSTPONE is "postpone", not "postponed".
 */
enum class TradeStatusResponse : DataConvertible<FinalTradeStatusView> {
    @ApiValue("traded")
    TRADED,
    @ApiValue("failed")
    FAILED,
    @ApiValue("postpone")
    POSTPONE,
    ;

    /**
     * One-to-one mapping; a new constant needs a matching FinalTradeStatusView value.
     */
    override fun toData(): FinalTradeStatusView = when (this) {
        TRADED -> FinalTradeStatusView.TRADED
        FAILED -> FinalTradeStatusView.FAILED
        POSTPONE -> FinalTradeStatusView.POSTPONE
    }
}
