/*
 * Car status strings the server sends, from "temp" through "failed", each matched by Gson through
 * its SerializedName. toData turns each constant into the TradeStatusView of the same name, and
 * TradeStatusView.toRemote maps it back, so a constant added here needs a case in both.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.TradeStatusView
import com.google.gson.annotations.SerializedName

enum class CarStatusResponse : DataConvertible<TradeStatusView> {

    @SerializedName("temp")
    TEMP,

    @SerializedName("pre_inspecting")
    PRE_INSPECTING,

    @SerializedName("image_pending")
    IMAGE_PENDING,

    @SerializedName("pending")
    PENDING,

    @SerializedName("postpone")
    POSTPONE,

    @SerializedName("refused")
    REFUSED,

    @SerializedName("approved")
    APPROVED,

    @SerializedName("ended")
    ENDED,

    @SerializedName("expired")
    EXPIRED,

    @SerializedName("selected")
    SELECTED,

    @SerializedName("absence")
    ABSENCE,

    @SerializedName("contacted")
    CONTACTED,

    @SerializedName("scheduled")
    SCHEDULED,

    @SerializedName("traded")
    TRADED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("failed")
    FAILED;

    /**
     * The when has no else branch, so adding a constant without a case here fails compilation
     * rather than falling to a default.
     */
    override fun toData(): TradeStatusView = when (this) {
        TEMP -> TradeStatusView.TEMP
        PRE_INSPECTING -> TradeStatusView.PRE_INSPECTING
        IMAGE_PENDING -> TradeStatusView.IMAGE_PENDING
        PENDING -> TradeStatusView.PENDING
        POSTPONE -> TradeStatusView.POSTPONE
        REFUSED -> TradeStatusView.REFUSED
        APPROVED -> TradeStatusView.APPROVED
        ENDED -> TradeStatusView.ENDED
        EXPIRED -> TradeStatusView.EXPIRED
        SELECTED -> TradeStatusView.SELECTED
        ABSENCE -> TradeStatusView.ABSENCE
        CONTACTED -> TradeStatusView.CONTACTED
        SCHEDULED -> TradeStatusView.SCHEDULED
        TRADED -> TradeStatusView.TRADED
        COMPLETED -> TradeStatusView.COMPLETED
        FAILED -> TradeStatusView.FAILED
    }
}
