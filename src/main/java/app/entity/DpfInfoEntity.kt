/*
 * DPF fields read from dpf_-prefixed JSON keys are copied unchanged into the domain DpfInfo.
 * refundRate keeps the Int from dpf_cleaning_fee_refund_ratio without any scaling.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.DpfInfo
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DpfInfoEntity(
    @SerializedName("dpf_install_date")
    val installDate: Date,
    @SerializedName("dpf_remain_replace_days")
    val remainDays: Int,
    @SerializedName("dpf_cleaning_fee_refund_ratio")
    val refundRate: Int,
) : ToDomainMapper<DpfInfo> {
    override fun toDomainModel() =
        DpfInfo(
            installDate = installDate,
            remainDays = remainDays,
            refundRate = refundRate,
        )
}
