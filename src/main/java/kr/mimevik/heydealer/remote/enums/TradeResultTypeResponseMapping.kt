/*
 * Maps an InspectionTabView to the TradeResultTypeResponse of the same name; Java reaches it as
 * TradeResultTypeResponseKt.toRemote, and a new InspectionTabView constant won't compile until
 * added here.
 */
@file:JvmName("TradeResultTypeResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.InspectionTabView

fun InspectionTabView.toRemote(): TradeResultTypeResponse = when (this) {
    InspectionTabView.INSPECTION_RESULT -> TradeResultTypeResponse.INSPECTION_RESULT
    InspectionTabView.INSPECTION_RECORDS -> TradeResultTypeResponse.INSPECTION_RECORDS
    InspectionTabView.REGISTRATION -> TradeResultTypeResponse.REGISTRATION
}
