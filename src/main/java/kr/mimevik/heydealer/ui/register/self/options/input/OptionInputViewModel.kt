/*
 * Holds the working copy of the options being filled in and decides what the dialog does after
 * each answer. Each answer replaces the option at the pager's current index with a copy carrying
 * the chosen value. It then posts either a page event, if options remain, or the whole list, once
 * the last one is done.
 */
package kr.mimevik.heydealer.ui.register.self.options.input

import activity.Singleton
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.library.enums.OptionChoiceModel
import kr.mimevik.library.model.AdvancedOptionModel

class OptionInputViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<Singleton>() {

    /**
     * getRequired is used, so the options must be passed under this key when the dialog is
     * created.
     */
    private val mutableOptions = savedStateHandle.getRequired<List<AdvancedOptionModel>>("KEY_ADVANCED_OPTIONS")
        .toMutableList()
    /**
     * Returns a snapshot, so callers cannot change the working list.
     */
    val options get() = mutableOptions.toList()

    private val mutableSelectedOption = EventSubject<AdvancedOptionModel>()
    val selectedOption: LiveEvent<AdvancedOptionModel> = mutableSelectedOption

    private val mutablePageEvent = EventSubject<Unit>()
    val pageEvent: LiveEvent<Unit> = mutablePageEvent

    private val mutableOptionsList = EventSubject<List<AdvancedOptionModel>>()
    val optionsList: LiveEvent<List<AdvancedOptionModel>> = mutableOptionsList

    /**
     * Must be set by the dialog before any current-option call; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItemIndexGetter: () -> Int

    private val currentOption: AdvancedOptionModel
        get() = mutableOptions[currentItemIndexGetter()]

    fun selectNextOption() {
        val currentOption = currentOption

        // When both loaded choices are offered, the user has to pick one in the aftermarket
        // chooser; otherwise the first choice that is not ABSENT is applied directly.
        if (currentOption.choices.containsAll(
                listOf(OptionChoiceModel.LOADED, OptionChoiceModel.LOADED_AFTERMARKET)
            )
        ) {
            mutableSelectedOption.postResult(currentOption)
        } else {
            // first throws NoSuchElementException if every choice is ABSENT.
            updateOptionChoice(currentOption, currentOption.choices.first { it != OptionChoiceModel.ABSENT })
        }
    }

    fun skipCurrentOption() {
        updateOptionChoice(currentOption, OptionChoiceModel.ABSENT)
    }

    fun updateOptionChoice(option: AdvancedOptionModel, choice: OptionChoiceModel) {
        val newOption = option.copy(choice = choice)
        // indexOf relies on equality, so the option passed in must still equal its entry in the
        // list.
        val index = mutableOptions.indexOf(option)
        mutableOptions[index] = newOption
        // With three options, an update at index 2 posts the finished list, while an update at
        // index 0 or 1 posts a page event.
        if (mutableOptions.lastIndex == index) {
            mutableOptionsList.postResult(mutableOptions)
        } else {
            mutablePageEvent.postResult(Unit)
        }
    }

    companion object
}
