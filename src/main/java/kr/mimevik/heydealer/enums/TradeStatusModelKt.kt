/*
 * Converts a domain ResultStatus into the TradeStatusModel of the same name, covering all three
 * constants without an else branch.
 */
package kr.mimevik.heydealer.enums

import app.common.ResultStatus

fun ResultStatus.toPresentation(): TradeStatusModel {
    return when(this) {
        ResultStatus.TRADED -> TradeStatusModel.TRADED
        ResultStatus.FAILED -> TradeStatusModel.FAILED
        ResultStatus.POSTPONE -> TradeStatusModel.POSTPONE
    }
}
