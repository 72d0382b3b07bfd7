/*
 * Converts a domain ProcessStatus into the TradeStageStatusModel of the same name. The when covers
 * all four constants, so a new domain status must be mapped before this compiles.
 */
package kr.mimevik.heydealer.enums

import app.common.ProcessStatus

fun ProcessStatus.toPresentation(): TradeStageStatusModel {
    return when(this) {
        ProcessStatus.COMPLETED -> TradeStageStatusModel.COMPLETED
        ProcessStatus.CANCELLED -> TradeStageStatusModel.CANCELLED
        ProcessStatus.PENDING -> TradeStageStatusModel.PENDING
        ProcessStatus.PROCEEDING -> TradeStageStatusModel.PROCEEDING
    }
}
