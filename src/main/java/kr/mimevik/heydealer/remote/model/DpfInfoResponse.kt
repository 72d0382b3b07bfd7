/*
 * Carries a DPF install date, the remaining days and the refund rate read from JSON, and copies
 * them into a DpfInfoEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.DpfInfoEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class DpfInfoResponse(
    @SerializedName("install_date") val installDate: Date,
    @SerializedName("remain_days") val remainDays: Int,
    @SerializedName("refund_rate") val refundRate: Int
) : DataConvertible<DpfInfoEntity> {

    override fun toData(): DpfInfoEntity {
        // The arguments are positional, so their order must match the constructor.
        return DpfInfoEntity(installDate, remainDays, refundRate)
    }
}
