/*
 * Keeps a list of advanced options and exposes two filtered views of it: options whose display
 * availability is DEFAULT and options whose availability is AVAILABLE. The list is replaced
 * through setAdvancedOptions, and both filtered LiveData recompute from it when it changes.
 * Clicking an option that has content emits that content as a one-off event. The saved state
 * carries no data.
 */
package kr.mimevik.heydealer.ui.trade.view

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import event.EmptyEvent
import kr.mimevik.library.enums.OptionAvailabilityForDisplayModel
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.model.OptionContentModel
import kr.mimevik.library.mvvm.view.MvvmViewModel
import app.util2.EventSubject
import app.util2.LiveEvent

class AdvancedOptionViewModel : MvvmViewModel<AdvancedOptionViewModel.SavedState, EmptyEvent>() {

    private val mutableAdvancedOptions = MutableLiveData<List<AdvancedOptionModel>>()
    private val advancedOptions: LiveData<List<AdvancedOptionModel>> = mutableAdvancedOptions

    private val optionContentSubject = EventSubject<OptionContentModel>()
    val optionContents: LiveEvent<OptionContentModel> = optionContentSubject

    /**
     * Options with any availability other than DEFAULT or AVAILABLE appear in neither list.
     */
    val defaultOptions: LiveData<List<AdvancedOptionModel>> = Transformations.map(advancedOptions) { options ->
        options.filter { it.availabilityForDisplay == OptionAvailabilityForDisplayModel.DEFAULT }
    }

    val availableOptions: LiveData<List<AdvancedOptionModel>> = Transformations.map(advancedOptions) { options ->
        options.filter { it.availabilityForDisplay == OptionAvailabilityForDisplayModel.AVAILABLE }
    }

    fun setAdvancedOptions(advancedOptions: List<AdvancedOptionModel>) {
        mutableAdvancedOptions.value = advancedOptions
    }

    fun onOptionClicked(advancedOption: AdvancedOptionModel) {
        // An option without content produces no event.
        val optionContent = advancedOption.content ?: return
        optionContentSubject.postResult(optionContent)
    }

    /**
     * The parcel holds one int, written as 1 and read back only to keep the parcel position in
     * step; no field is kept.
     */
    class SavedState() : MvvmViewModel.ViewState {
        constructor(parcel: Parcel) : this() {
            parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The option list is not part of SavedState, so there is nothing to apply here.
     */
    override fun restoreState(viewState: SavedState) {
    }

    override fun saveState(): SavedState = SavedState()

}
