/*
 * Local form of a car's trade status with sixteen constants, each paired with the TradeStatusView
 * of the same name. toData converts outward and the toLocal extension on TradeStatusView converts
 * back. Both enums must therefore keep the same set of names.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.TradeStatusView

enum class CarStatusLocal : DataConvertible<TradeStatusView> {
    TEMP,
    PRE_INSPECTING,
    IMAGE_PENDING,
    PENDING,
    POSTPONE,
    REFUSED,
    APPROVED,
    ENDED,
    EXPIRED,
    SELECTED,
    ABSENCE,
    CONTACTED,
    SCHEDULED,
    TRADED,
    COMPLETED,
    FAILED,
    ;

    /**
     * Branches follow declaration order. The when is exhaustive, so a new status needs a branch
     * here and another in toLocal.
     */
    override fun toData(): TradeStatusView =
        when (this) {
            TEMP -> TradeStatusView.TEMP
            PRE_INSPECTING -> TradeStatusView.PRE_INSPECTING
            IMAGE_PENDING -> TradeStatusView.IMAGE_PENDING
            PENDING -> TradeStatusView.PENDING
            POSTPONE -> TradeStatusView.POSTPONE
            REFUSED -> TradeStatusView.REFUSED
            APPROVED -> TradeStatusView.APPROVED
            ENDED -> TradeStatusView.ENDED
            EXPIRED -> TradeStatusView.EXPIRED
            SELECTED -> TradeStatusView.SELECTED
            ABSENCE -> TradeStatusView.ABSENCE
            CONTACTED -> TradeStatusView.CONTACTED
            SCHEDULED -> TradeStatusView.SCHEDULED
            TRADED -> TradeStatusView.TRADED
            COMPLETED -> TradeStatusView.COMPLETED
            FAILED -> TradeStatusView.FAILED
        }
}
