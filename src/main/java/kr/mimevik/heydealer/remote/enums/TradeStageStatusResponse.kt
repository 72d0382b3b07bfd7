/*
 * Reads trade-stage status strings from server JSON, where Gson picks the constant by its
 * @SerializedName, and toData maps each constant one-to-one onto ProcessStatusView.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.model3.ProcessStatusView

enum class TradeStageStatusResponse : DataConvertible<ProcessStatusView> {
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("cancelled")
    CANCELLED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("proceeding")
    PROCEEDING;

    /**
     * The when has no else branch, so any new constant must get a branch here or the code stops
     * compiling.
     */
    override fun toData(): ProcessStatusView = when(this) {
        COMPLETED -> ProcessStatusView.COMPLETED
        CANCELLED -> ProcessStatusView.CANCELLED
        PENDING -> ProcessStatusView.PENDING
        PROCEEDING -> ProcessStatusView.PROCEEDING
    }
}
