package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.ProcessStatusView
import serialization.ApiValue

/**
 * Mirrors ProcessStatusView one-to-one by name; keep both sides in step when adding a status.
 */
enum class TradeStageStatusLocal : DataConvertible<ProcessStatusView> {
    @ApiValue("completed") COMPLETED,
    @ApiValue("cancelled") CANCELLED,
    @ApiValue("pending") PENDING,
    @ApiValue("proceeding") PROCEEDING;

    override fun toData(): ProcessStatusView = when (this) {
        COMPLETED -> ProcessStatusView.COMPLETED
        CANCELLED -> ProcessStatusView.CANCELLED
        PENDING -> ProcessStatusView.PENDING
        PROCEEDING -> ProcessStatusView.PROCEEDING
    }
}
