package kr.mimevik.heydealer.remote.enums

import annotation.ApiValue
import app.model3.ProcessStatusView
import io.DataConvertible

enum class TradeStageStatusResponse : DataConvertible<ProcessStatusView> {
    @ApiValue("completed")
    COMPLETED,
    @ApiValue("cancelled")
    CANCELLED,
    @ApiValue("pending")
    PENDING,
    @ApiValue("proceeding")
    PROCEEDING;

    /**
     * Exhaustive when with no else, so an unmapped constant fails to compile instead of falling
     * back silently.
     */
    override fun toData(): ProcessStatusView = when(this) {
        COMPLETED -> ProcessStatusView.COMPLETED
        CANCELLED -> ProcessStatusView.CANCELLED
        PENDING -> ProcessStatusView.PENDING
        PROCEEDING -> ProcessStatusView.PROCEEDING
    }
}
