/*
 * Keeps a trade's final outcome in local form, which Gson writes as traded, failed or postpone,
 * and maps each constant to the FinalTradeStatusView of the same name through toData.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.FinalTradeStatusView
import com.google.gson.annotations.SerializedName

enum class TradeStatusLocal : DataConvertible<FinalTradeStatusView> {
    @SerializedName("traded") TRADED,
    @SerializedName("failed") FAILED,
    @SerializedName("postpone") POSTPONE;

    override fun toData(): FinalTradeStatusView = when (this) {
        TRADED -> FinalTradeStatusView.TRADED
        FAILED -> FinalTradeStatusView.FAILED
        POSTPONE -> FinalTradeStatusView.POSTPONE
    }
}
