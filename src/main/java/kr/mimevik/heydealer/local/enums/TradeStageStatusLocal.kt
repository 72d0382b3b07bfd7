/*
 * Keeps a trade stage's status in a local form that Gson writes under the lowercase names below,
 * and converts each constant through toData to the ProcessStatusView of the same name.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.ProcessStatusView
import com.google.gson.annotations.SerializedName

enum class TradeStageStatusLocal : DataConvertible<ProcessStatusView> {
    @SerializedName("completed") COMPLETED,
    @SerializedName("cancelled") CANCELLED,
    @SerializedName("pending") PENDING,
    @SerializedName("proceeding") PROCEEDING;

    override fun toData(): ProcessStatusView = when (this) {
        COMPLETED -> ProcessStatusView.COMPLETED
        CANCELLED -> ProcessStatusView.CANCELLED
        PENDING -> ProcessStatusView.PENDING
        PROCEEDING -> ProcessStatusView.PROCEEDING
    }
}
