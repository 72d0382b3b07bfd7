package kr.mimevik.heydealer.remote.model

import app.entity.DpfInfoEntity
import io.DataConvertible
import java.util.Date
import annotation.ApiValue

data class DpfInfoResponse(
    @ApiValue("install_date") val installDate: Date,
    @ApiValue("remain_days") val remainDays: Int,
    @ApiValue("refund_rate") val refundRate: Int
) : DataConvertible<DpfInfoEntity> {

    /**
     * Positional, so the order must match the DpfInfoEntity constructor. Values pass through
     * without range checks.
     */
    override fun toData(): DpfInfoEntity {
        return DpfInfoEntity(installDate, remainDays, refundRate)
    }
}
