/*
 * Adds a null-tolerant entry point to CarAccidentHistoryView: if either id is null, nothing is
 * loaded.
 */
@file:JvmName("CarAccidentHistoryViewKt")

package kr.mimevik.heydealer.ui.carinfo.view.accidenthistory

import kr.mimevik.heydealer.model.CarHistorySummaryModel

fun CarAccidentHistoryView.updateAccidentHistory(
    carHistoryModel: CarHistorySummaryModel?,
    carHashId: String?,
    userHashId: String?
) {
    if (carHashId == null) {
        return
    }
    if (userHashId == null) {
        return
    }
    // A null summary is still passed on, and the view model then keeps the summary it already
    // holds.
    this.loadAccidentHistory(carHistoryModel, carHashId, userHashId)
}
