@file:JvmName("CarStatusModelKt")

package kr.mimevik.heydealer.enums

import app.common.TradeStatus

/**
 * Exhaustive over TradeStatus with no else, so a new domain status stops compilation here until it
 * gets a counterpart.
 */
fun TradeStatus.toPresentation(): CarStatusModel = when (this) {
    TradeStatus.TEMP -> CarStatusModel.TEMP
    TradeStatus.PRE_INSPECTING -> CarStatusModel.PRE_INSPECTING
    TradeStatus.IMAGE_PENDING -> CarStatusModel.IMAGE_PENDING
    TradeStatus.PENDING -> CarStatusModel.PENDING
    TradeStatus.POSTPONE -> CarStatusModel.POSTPONE
    TradeStatus.REFUSED -> CarStatusModel.REFUSED
    TradeStatus.APPROVED -> CarStatusModel.APPROVED
    TradeStatus.ENDED -> CarStatusModel.ENDED
    TradeStatus.EXPIRED -> CarStatusModel.EXPIRED
    TradeStatus.SELECTED -> CarStatusModel.SELECTED
    TradeStatus.ABSENCE -> CarStatusModel.ABSENCE
    TradeStatus.CONTACTED -> CarStatusModel.CONTACTED
    TradeStatus.SCHEDULED -> CarStatusModel.SCHEDULED
    TradeStatus.TRADED -> CarStatusModel.TRADED
    TradeStatus.COMPLETED -> CarStatusModel.COMPLETED
    TradeStatus.FAILED -> CarStatusModel.FAILED
}
