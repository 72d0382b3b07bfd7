/*
 * Loads the accident info list for the saved hash id, maps each entry to a presentation model and
 * applies the repairs passed in through saved state, exposing the result as a StateFlow with an
 * empty list as its initial value. updateSelectedRepairs gathers every repair whose type is not
 * NONE across all infos and posts them as one list on a one-shot event.
 */
package kr.mimevik.library.ui.selrenix

import accident.SelreNixInfo
import activity.Singleton
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import kotlinx.coroutines.flow.StateFlow
import kr.mimevik.library.enums.SelreNixTypeModel
import kr.mimevik.library.model.SelreNixInfoModel
import kr.mimevik.library.model.SelreNixModel
import kr.mimevik.library.model.toPresentation
import kr.mimevik.library.mvvm.LibraryViewModel
import usecase2.CarAccidentUseCase
import app.util2.EventSubject
import app.util2.LiveEvent

class SelectSelreNixViewModel(
    getSelreNixInfoListUseCase: CarAccidentUseCase,
    savedStateHandle: SavedStateHandle,
) : LibraryViewModel<Singleton>() {

    private val hashId: String = savedStateHandle.getRequired("KEY_HASH_ID")
    private val accidentRepairs: List<SelreNixModel.Edit> = savedStateHandle.getRequired("KEY_ACCIDENT_REPAIRS")
    val canModify: Boolean = savedStateHandle.getRequired("KEY_CAN_MODIFY")

    val selreNixInfos: StateFlow<List<SelreNixInfoModel>> = getSelreNixInfoListUseCase.getCarAccidents(hashId)
        .toStateFlow(emptyList()) { list ->
            list.map(SelreNixInfo::toPresentation)
                .onEach { info ->
                    info.update(accidentRepairs)
                }
        }

    private val selectedRepairs = EventSubject<List<SelreNixModel.Edit>>()
    val selectedRepairsResult: LiveEvent<List<SelreNixModel.Edit>> = selectedRepairs

    fun updateSelectedRepairs() {
        // It reads the current value, so calling it before the first emission posts an empty list.
        selectedRepairs.postResult(
            selreNixInfos.value
                .asSequence()
                .flatMap { it.accidentRepairs }
                .filter { it.repair != SelreNixTypeModel.NONE }
                .toList(),
        )
    }

    companion object {
    }
}
