/*
 * Loads one car's accident-repair groups and returns the parts the user marked as repaired. On
 * creation it fetches the groups for the saved car id. It publishes the outer-panel group through
 * selreNixInfo and the frame group, padded with every pillar part, through partsInfo. Earlier
 * selections are then applied to each group. submitSelection merges both groups, keeps the real
 * repairs, and finishes with them under the same key it read them from.
 */
package kr.mimevik.heydealer.ui.register.self.accident

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getOrDefault
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import activity.Singleton
import app.mvvm.BaseViewModel
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.SelreNixListTypeModel
import kr.mimevik.heydealer.model.RegisterSelreNixModel
import kr.mimevik.library.enums.AccidentPillarCategory
import kr.mimevik.library.enums.SelreNixPillarParts
import kr.mimevik.library.enums.SelreNixTypeModel
import kr.mimevik.library.model.SelreNixInfoModel
import kr.mimevik.library.model.SelreNixModel
import kr.mimevik.library.model.toPresentation
import usecase.GetRegisterCarsUseCase

class SelreNixSelectViewModel(
    savedStateHandle: SavedStateHandle,
    private val getSelreNixInfoUseCase: GetRegisterCarsUseCase
) : BaseViewModel<Singleton>() {
    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)
    /**
     * Earlier picks arrive under the key that submitSelection writes. If that key is absent, an
     * empty list is used.
     */
    private val selectedAccidentRepairs =
        savedStateHandle.getOrDefault(KEY_SELECTED_ACCIDENT_REPAIRS, listOf<RegisterSelreNixModel>())

    private val selreNixInfoState = MutableLiveData<SelreNixInfoModel>()
    val selreNixInfo: LiveData<SelreNixInfoModel> = selreNixInfoState

    private val partsInfoState = MutableLiveData<SelreNixInfoModel>()
    val partsInfo: LiveData<SelreNixInfoModel> = partsInfoState

    init {
        getSelreNixInfo()
    }

    private fun getSelreNixInfo() {
        launchTagged {
            // Each element is converted with toPresentation first. Only OUTER_PANEL and FRAME
            // items are published, but every item is updated below.
            collectResource(getSelreNixInfoUseCase.getRegisterCars(carHashId)
                .mapDataFlow { it.map { it.toPresentation() } }, block = {
                    it.forEach { item ->
                        when (SelreNixListTypeModel.find(item.type)) {
                            // If several outer-panel items arrive, the last one stays in the
                            // state.
                            SelreNixListTypeModel.OUTER_PANEL -> {
                                selreNixInfoState.value = item
                            }
                            SelreNixListTypeModel.FRAME -> {
                                // Every pillar part is listed; entries already present win over the added defaults
                                item.accidentRepairs.addAll(
                                    SelreNixPillarParts.values().map {
                                        // These padding entries get an empty partDisplay and
                                        // repair NONE, which keeps them out of
                                        // collectSelectedRepairs.
                                        SelreNixModel.Edit(
                                            part = it.partValue,
                                            repair = SelreNixTypeModel.NONE,
                                            partDisplay = ""
                                        )
                                    }
                                )
                                item.accidentRepairs = item.accidentRepairs.distinctBy { it.part }.toMutableList()
                                partsInfoState.value = item
                            }
                            else -> Unit
                        }

                        // This is rebuilt for each item and shadows the saved-state field. Each
                        // saved part and repair becomes an Edit with an empty partDisplay.
                        val selectedAccidentRepairs = selectedAccidentRepairs.map {
                            SelreNixModel.Edit(it.part, it.repair, "")
                        }
                        item.update(selectedAccidentRepairs)
                    }
                })
        }
    }

    fun submitSelection() {
        val selected = collectSelectedRepairs()
        // A null result means the outer-panel group has not loaded yet, so it gets the same toast
        // as an empty selection.
        if (selected.isNullOrEmpty()) {
            showToast(R.string.toast_accident_repair_part_select)
            return
        }

        finishWith(
            isComplete = true,
            data = mapOf(KEY_SELECTED_ACCIDENT_REPAIRS to ArrayList(selected))
        )
    }

    /**
     * Outer-panel entries come first in the merged list, so distinctBy keeps them over the frame
     * entries. For example, part P with repair A in the outer panel and repair B in the frame
     * yields only (P, A).
     */
    private fun collectSelectedRepairs(): List<RegisterSelreNixModel>? =
        selreNixInfoState.value?.accidentRepairs?.let { accidentRepairs ->
            accidentRepairs + (partsInfoState.value?.accidentRepairs ?: listOf())
        }?.filter {
            // Parts in the driver or passenger pillar category are dropped even when a repair is
            // set.
            it.repair != SelreNixTypeModel.NONE &&
                AccidentPillarCategory.find(it.part) != AccidentPillarCategory.PILLAR_DRIVER &&
                AccidentPillarCategory.find(it.part) != AccidentPillarCategory.PILLAR_PASSENGER
        }?.map {
            RegisterSelreNixModel(it.part, it.repair)
        }?.distinctBy { it.part }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_SELECTED_ACCIDENT_REPAIRS = "KEY_SELECTED_ACCIDENT_REPAIRS"
    }
}
