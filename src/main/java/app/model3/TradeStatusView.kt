/*
 * Sixteen trade statuses for the view, each turned back into the TradeStatus of the same name.
 * Together with toTradeStatusView, the two enums map one for one in both directions.
 */
package app.model3

import app.common.TradeStatus
import app.entity2.ToDomainMapper

enum class TradeStatusView: ToDomainMapper<TradeStatus> {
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
    FAILED;

    /**
     * Mapping by explicit branches rather than by ordinal lets the two enums differ in declaration
     * order. A constant added here without a branch fails to compile.
     */
    override fun toDomainModel(): TradeStatus {
        return when (this) {
            TEMP -> TradeStatus.TEMP
            PRE_INSPECTING -> TradeStatus.PRE_INSPECTING
            IMAGE_PENDING -> TradeStatus.IMAGE_PENDING
            PENDING -> TradeStatus.PENDING
            POSTPONE -> TradeStatus.POSTPONE
            REFUSED -> TradeStatus.REFUSED
            APPROVED -> TradeStatus.APPROVED
            ENDED -> TradeStatus.ENDED
            EXPIRED -> TradeStatus.EXPIRED
            SELECTED -> TradeStatus.SELECTED
            ABSENCE -> TradeStatus.ABSENCE
            CONTACTED -> TradeStatus.CONTACTED
            SCHEDULED -> TradeStatus.SCHEDULED
            TRADED -> TradeStatus.TRADED
            COMPLETED -> TradeStatus.COMPLETED
            FAILED -> TradeStatus.FAILED
        }
    }
}
