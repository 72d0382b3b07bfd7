@file:JvmName("CarStatusResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.TradeStatusView

/**
 * Inverse of CarStatusResponse.toData over the same sixteen statuses, so applying one mapping and
 * then the other returns the starting value; for example, SCHEDULED maps to SCHEDULED and back.
 */
fun TradeStatusView.toRemote(): CarStatusResponse {
    // There is no else branch, so a new TradeStatusView constant stops compilation here until it
    // gets a matching CarStatusResponse.
    return when (this) {
        TradeStatusView.TEMP -> CarStatusResponse.TEMP
        TradeStatusView.PRE_INSPECTING -> CarStatusResponse.PRE_INSPECTING
        TradeStatusView.IMAGE_PENDING -> CarStatusResponse.IMAGE_PENDING
        TradeStatusView.PENDING -> CarStatusResponse.PENDING
        TradeStatusView.POSTPONE -> CarStatusResponse.POSTPONE
        TradeStatusView.REFUSED -> CarStatusResponse.REFUSED
        TradeStatusView.APPROVED -> CarStatusResponse.APPROVED
        TradeStatusView.ENDED -> CarStatusResponse.ENDED
        TradeStatusView.EXPIRED -> CarStatusResponse.EXPIRED
        TradeStatusView.SELECTED -> CarStatusResponse.SELECTED
        TradeStatusView.ABSENCE -> CarStatusResponse.ABSENCE
        TradeStatusView.CONTACTED -> CarStatusResponse.CONTACTED
        TradeStatusView.SCHEDULED -> CarStatusResponse.SCHEDULED
        TradeStatusView.TRADED -> CarStatusResponse.TRADED
        TradeStatusView.COMPLETED -> CarStatusResponse.COMPLETED
        TradeStatusView.FAILED -> CarStatusResponse.FAILED
    }
}
