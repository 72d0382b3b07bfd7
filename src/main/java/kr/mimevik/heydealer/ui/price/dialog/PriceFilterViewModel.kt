/*
 * Holds the state of the price filter dialog: year and mileage options, whether each group counts
 * as "all", and the matching car count. The filter info is read once from the saved state and
 * seeds both option lists. Toggling or clearing items changes their isFiltered flags in place.
 * Each change to a list triggers a new count request through the mediator. publishFilterInfo then
 * hands the current filter info to whoever observes carCountFlow.
 */
package kr.mimevik.heydealer.ui.price.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import event.PriceEvent
import app.binding.adapter.applyToValue
import app.binding.adapter.getRequired
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.FilterItem
import kr.mimevik.heydealer.model.PriceFilterInfoModel
import kr.mimevik.heydealer.model.PriceFilterMileageModel
import kr.mimevik.heydealer.model.PriceFilterYearModel
import usecase.GetPriceCountUseCase
import app.util2.LiveEvent
import app.util2.EventSubject
import app.mvvm.BaseViewModel

class PriceFilterViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPriceCarCountUseCase: GetPriceCountUseCase
) : BaseViewModel<PriceEvent>() {
    /**
     * getRequired is given the key from the companion object, so whoever opens the dialog must put
     * the filter info under KEY_PRICE_FILTER_INFO.
     */
    private val filterInfo: PriceFilterInfoModel = savedStateHandle.getRequired(KEY_PRICE_FILTER_INFO)

    private val yearItems = MutableLiveData<List<PriceFilterYearModel>>(filterInfo.years)
    val yearItemsLive: LiveData<List<PriceFilterYearModel>> = yearItems
    private val mileageItems = MutableLiveData<List<PriceFilterMileageModel>>(filterInfo.mileageGroups)
    val mileageItemsLive: LiveData<List<PriceFilterMileageModel>> = mileageItems

    /**
     * The cast succeeds because yearItemsLive is the same object as yearItems; the mileage cast
     * below works the same way.
     */
    val yearsAllSelected: LiveData<Boolean> =
        createAllSelectedLiveData(yearItemsLive as MutableLiveData<List<PriceFilterYearModel>>)
    val mileageAllSelected: LiveData<Boolean> =
        createAllSelectedLiveData(mileageItemsLive as MutableLiveData<List<PriceFilterMileageModel>>)

    /**
     * Both filter lists are added as sources in init, so any change to either of them leads to a
     * new count request.
     */
    private val carCount = MediatorLiveData<Int>()
    val carCountLive: LiveData<Int> = carCount

    private val filterInfoFlow = EventSubject<PriceFilterInfoModel>()
    val carCountFlow: LiveEvent<PriceFilterInfoModel> = filterInfoFlow

    init {
        // Refresh the car count whenever a filter list changes
        (carCountLive as MediatorLiveData<Int>).addSource(yearItemsLive) { fetchCarCount() }
        (carCountLive as MediatorLiveData<Int>).addSource(mileageItemsLive) { fetchCarCount() }
    }

    private fun <D : FilterItem> clearFilteredItems(items: MutableLiveData<List<D>>) {
        items.apply {
            // Flips flags on the existing item objects rather than building new items.
            applyToValue {
                for (filterItem in this) {
                    filterItem.isFiltered = false
                }
            }
        }
    }

    private fun <D : FilterItem> toggleItemFilter(items: MutableLiveData<List<D>>, item: FilterItem) {
        items.apply {
            applyToValue {
                for (filterItem in this) {
                    // Matching uses ==, so every item equal to the given one is flipped, not only
                    // the first.
                    if (filterItem == item) {
                        filterItem.isFiltered = !filterItem.isFiltered
                    }
                }
            }
        }
    }

    /**
     * "All" counts as selected when no item or every item is filtered;
     * once every item is filtered, the items are reset.
     */
    private fun <D : FilterItem> createAllSelectedLiveData(items: MutableLiveData<List<D>>): LiveData<Boolean> {
        // With three items: none filtered gives true, one filtered gives false, and all three
        // filtered gives true and clears them back to none filtered.
        return Transformations.map(items) { list ->
            val filteredItems = list.filter { it.isFiltered }
            val isSelectedAll = filteredItems.isEmpty() || filteredItems.size == list.size
            if (isSelectedAll && filteredItems.isNotEmpty()) {
                clearFilteredItems(items)
            }
            isSelectedAll
        }
    }

    private fun fetchCarCount() {
        viewModelScope.launch {
            // The request is built from filterInfo, not from the LiveData lists, so it counts
            // whatever filter state filterInfo holds when the coroutine runs; the result is
            // written with carCount.setValue.
            collectResource(getPriceCarCountUseCase.getPriceCount(filterInfo.toDomain()), carCount::setValue, false)
        }
    }

    fun toggleFilter(item: FilterItem) {
        // Items of any other FilterItem type are ignored.
        when (item) {
            is PriceFilterYearModel -> toggleItemFilter(yearItems, item)
            is PriceFilterMileageModel -> toggleItemFilter(mileageItems, item)
            else -> Unit
        }
    }

    fun publishFilterInfo() {
        filterInfoFlow.postResult(filterInfo)
    }

    fun clearMileageFilters() {
        clearFilteredItems(mileageItems)
    }

    fun clearYearFilters() {
        clearFilteredItems(yearItems)
    }

    companion object {
        const val KEY_PRICE_FILTER_INFO: String = "KEY_PRICE_FILTER_INFO"
    }

}
