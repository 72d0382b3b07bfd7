/*
 * Keeps an editable copy of the advanced options read from saved state under KEY_ADVANCED_OPTIONS.
 * Edit requests go out as events that the activity turns into dialogs. Their callbacks replace
 * list entries by index, and submitAdvancedOptions finishes with the current list.
 */
package kr.mimevik.heydealer.ui.register.self.options.modify

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.applyToValue
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.library.model.AdvancedOptionModel

class OptionModifyViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<Singleton>() {
    /**
     * toMutableList gives a mutable copy, so set(index, …) can replace entries in place.
     */
    private val mutableAdvancedOptions = MutableLiveData(
        savedStateHandle.getRequired<List<AdvancedOptionModel>>(KEY_ADVANCED_OPTIONS).toMutableList()
    )
    val advancedOptions: LiveData<MutableList<AdvancedOptionModel>>
        get() = mutableAdvancedOptions

    private val pendingModifications = EventSubject<Pair<AdvancedOptionModel, (AdvancedOptionModel) -> Unit>>()
    val modificationRequests: LiveEvent<Pair<AdvancedOptionModel, (AdvancedOptionModel) -> Unit>>
        get() = pendingModifications

    fun submitAdvancedOptions() {
        // requireNotNull throws IllegalArgumentException with this message if the value is null.
        val value = requireNotNull(advancedOptions.value) { "LiveData value is null: $advancedOptions" }
        finishWith(true, mapOf(KEY_ADVANCED_OPTIONS to value))
    }

    fun requestItemModify(item: AdvancedOptionModel, index: Int) {
        // For example, requestItemModify(item, 2) makes the confirmed option replace element 2. An
        // index outside the list makes set throw IndexOutOfBoundsException.
        pendingModifications.postResult(item to { newAdvancedOption ->
            mutableAdvancedOptions.applyToValue { set(index, newAdvancedOption) }
        })
    }

    companion object {
        /**
         * One key serves the launch extra, the saved-state entry and the result extra.
         */
        const val KEY_ADVANCED_OPTIONS = "KEY_ADVANCED_OPTIONS"
    }
}
