/*
 * Holds the dialog's similar-car info in one nullable state flow, seeded from saved-state
 * arguments. Two eagerly started state flows are derived from it: the update-ago text and the
 * similar-car list, each falling back to empty while the info is null. If a car hash id is present
 * and no info was passed, init starts a fetch whose mapped data replaces the state. Property
 * initializers run in declaration order, so carInfoState must be declared before the flows derived
 * from it and before init.
 */
package kr.mimevik.heydealer.ui.similarcar

import activity.Singleton
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.model.SimilarCarModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.SimilarCarsUseCase

class SimilarCarViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getSimilarCarInfoUseCase: SimilarCarsUseCase
) : BaseViewModel<Singleton>() {

    companion object {
        /**
         * SimilarCarDialogFragment.show passes only KEY_SIMILAR_CAR_INFO, so a dialog opened that
         * way gets a null carHashId and starts no fetch.
         */
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_SIMILAR_CAR_INFO = "KEY_SIMILAR_CAR_INFO"
    }

    private val carHashId = savedStateHandle.get<String>(KEY_CAR_HASH_ID)
    private val carInfoState = MutableStateFlow(savedStateHandle.get<SimilarCarInfoModel>(KEY_SIMILAR_CAR_INFO))

    /**
     * The initial value is taken from the current state, so a passed-in info shows its text at
     * once. Eagerly keeps collecting in viewModelScope until the view model is cleared. For
     * example, a null info gives "" until a fetched info with updateAgo "3 days" arrives.
     */
    val updateAgoFlow: StateFlow<String> = carInfoState.map { it?.updateAgo ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, carInfoState.value?.updateAgo.orEmpty())

    /**
     * Works the same way as updateAgoFlow. A null info or a null list gives an empty list, and the
     * list is replaced whole on each state change.
     */
    val similarCarsFlow: StateFlow<List<SimilarCarModel>> = carInfoState.map { it?.similarCars ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, carInfoState.value?.similarCars.orEmpty())

    /**
     * This block must stay below the property declarations, because it reads carInfoState, which
     * is still null until its initializer runs.
     */
    init {
        loadSimilarCarInfo()
    }

    // Fetches the info only when it was not handed over in the arguments
    private fun loadSimilarCarInfo() {
        carHashId?.let {
            // This check skips the network request when the dialog's arguments already carried the
            // info.
            if (carInfoState.value == null) {
                collectInto(
                    getSimilarCarInfoUseCase.fetchSimilarCars(it).mapDataFlow { info -> info.toPresentation() },
                    carInfoState
                )
            }
        }
    }

    /**
     * Collects source into target: each data value the flow gives replaces the target's value.
     */
    private fun <T> collectInto(source: Flow<DataResource<T>>, target: MutableStateFlow<T?>) =
        source.assign(target)
}
