/*
 * Decodes a trade's final outcome from JSON, whether traded, postponed or failed. toData converts
 * it to the domain trade status view, mapping each constant to the one with the same name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.model3.FinalTradeStatusView as TradeResultStatus

enum class TradeResultStatusResponse : DataConvertible<TradeResultStatus> {
    @SerializedName("traded") TRADED,
    @SerializedName("postpone") POSTPONE,
    @SerializedName("failed") FAILED;

    override fun toData(): TradeResultStatus {
        return when (this) {
            TRADED -> TradeResultStatus.TRADED
            POSTPONE -> TradeResultStatus.POSTPONE
            FAILED -> TradeResultStatus.FAILED
        }
    }
}
