/*
 * Reads the final trade outcome from server JSON, where Gson matches traded, failed or postpone by
 * @SerializedName, and toData turns each constant into the FinalTradeStatusView entry of the same
 * name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.model3.FinalTradeStatusView

enum class TradeStatusResponse : DataConvertible<FinalTradeStatusView> {
    @SerializedName("traded")
    TRADED,
    @SerializedName("failed")
    FAILED,
    @SerializedName("postpone")
    POSTPONE,
    ;

    override fun toData(): FinalTradeStatusView = when (this) {
        TRADED -> FinalTradeStatusView.TRADED
        FAILED -> FinalTradeStatusView.FAILED
        POSTPONE -> FinalTradeStatusView.POSTPONE
    }
}
