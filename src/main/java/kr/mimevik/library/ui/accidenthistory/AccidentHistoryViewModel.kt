/*
 * Loads the accident history for one car, identified by the hash id given at launch, and exposes
 * it as a flow of the presentation model.
 */
package kr.mimevik.library.ui.accidenthistory

import activity.Singleton
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import kr.mimevik.library.model.accidentHistory.toPresentation
import kr.mimevik.library.mvvm.LibraryViewModel
import usecase2.AccidentHistoryUseCase

class AccidentHistoryViewModel(
    getAccidentHistoryUseCase: AccidentHistoryUseCase,
    savedStateHandle: SavedStateHandle
) : LibraryViewModel<Singleton>() {

    /**
     * The key must match the one that AccidentHistoryActivity.start writes.
     */
    private val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)

    /**
     * Null is given as the starting value, and each result from the use case is mapped with
     * toPresentation.
     */
    private val carHistory = getAccidentHistoryUseCase.getAccidentHistory(carHashId).toStateFlow(null) {
        it.toPresentation()
    }

    fun getCarHistory() = carHistory

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }
}
