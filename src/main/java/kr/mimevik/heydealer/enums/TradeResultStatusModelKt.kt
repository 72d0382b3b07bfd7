/*
 * Maps app.common ResultStatus, imported as TradeResultStatus, onto the TradeResultStatusModel of
 * the same name. Every value needs a case in the when.
 */
@file:JvmName("TradeResultStatusModelKt")

package kr.mimevik.heydealer.enums

import app.common.ResultStatus as TradeResultStatus

fun TradeResultStatus.toPresentation() = when (this) {
    TradeResultStatus.TRADED -> TradeResultStatusModel.TRADED
    TradeResultStatus.POSTPONE -> TradeResultStatusModel.POSTPONE
    TradeResultStatus.FAILED -> TradeResultStatusModel.FAILED
}
