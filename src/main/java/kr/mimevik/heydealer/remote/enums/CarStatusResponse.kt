package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.TradeStatusView
import serialization.ApiValue

enum class CarStatusResponse : DataConvertible<TradeStatusView> {

    @ApiValue("temp")
    TEMP,

    @ApiValue("pre_inspecting")
    PRE_INSPECTING,

    @ApiValue("image_pending")
    IMAGE_PENDING,

    @ApiValue("pending")
    PENDING,

    @ApiValue("postpone")
    POSTPONE,

    @ApiValue("refused")
    REFUSED,

    @ApiValue("approved")
    APPROVED,

    @ApiValue("ended")
    ENDED,

    @ApiValue("expired")
    EXPIRED,

    @ApiValue("selected")
    SELECTED,

    @ApiValue("absence")
    ABSENCE,

    @ApiValue("contacted")
    CONTACTED,

    @ApiValue("scheduled")
    SCHEDULED,

    @ApiValue("traded")
    TRADED,

    @ApiValue("completed")
    COMPLETED,

    @ApiValue("failed")
    FAILED;

    /**
     * No else branch, so the compiler rejects a new constant until it is mapped.
     */
    override fun toData(): TradeStatusView = when (this) {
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
