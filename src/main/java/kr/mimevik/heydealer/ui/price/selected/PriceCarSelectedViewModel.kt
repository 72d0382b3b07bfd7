/*
 * Holds the state of a price screen for one car model and grade: the filter (kept in the saved
 * state), the sort order, the loaded car list and the price summary. Changing the filter or the
 * order stores the new value and starts both loads again, and init does the same once. Each load
 * numbers its requests so that a slower, earlier response can't overwrite a newer one. The emit
 * and onClick methods only post the current filter or order as one-shot events for the view to act
 * on.
 */
package kr.mimevik.heydealer.ui.price.selected

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.mapDataFlow
import app.binding.adapter.mapDataListFlow
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.PriceOrderTypeModel
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.model.PriceCarModel
import kr.mimevik.heydealer.model.PriceFilterInfoModel
import kr.mimevik.heydealer.model.PriceInfoModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.GetPriceListUseCase
import usecase.PriceUseCase2

/**
 * The saved state must already hold a filter under KEY_PRICE_FILTER_INFO, since init starts loads
 * that require it to be non-null.
 */
class PriceCarSelectedViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPriceCarsUseCase: GetPriceListUseCase,
    private val getPriceInfoUseCase: PriceUseCase2
) : BaseViewModel<Singleton>() {

    private val _priceCars = MutableLiveData<List<PriceCarModel>>()
    /**
     * Bumped on each car load. A response is kept only if the number captured at its start still
     * matches: if loads 1 and 2 were started and load 1 answers late, 1 != 2 and it is dropped.
     */
    private var priceCarsRequest = 0
    val priceCarsData: LiveData<List<PriceCarModel>> = _priceCars

    private val _priceInfo = MutableLiveData<PriceInfoModel>()
    private var priceInfoRequest = 0
    val priceInfoData: LiveData<PriceInfoModel> = _priceInfo

    /**
     * Backed by SavedStateHandle, so the filter is restored with the saved state, not refetched.
     */
    private val _priceFilterInfo =
        savedStateHandle.getLiveData<PriceFilterInfoModel>(KEY_PRICE_FILTER_INFO)
    val priceFilterInfoData: LiveData<PriceFilterInfoModel> = _priceFilterInfo

    /**
     * Starts as RECENT, so the order is never null when a load reads it.
     */
    private val _priceOrderType = MutableLiveData(PriceOrderTypeModel.RECENT)
    val priceOrderTypeData: LiveData<PriceOrderTypeModel> = _priceOrderType

    private val _filterSelect = EventSubject<PriceFilterInfoModel>()
    val filterSelectEvents: LiveEvent<PriceFilterInfoModel> = _filterSelect
    private val _filterCopy = EventSubject<PriceFilterInfoModel>()
    val filterCopyEvents: LiveEvent<PriceFilterInfoModel> = _filterCopy
    private val _filterRefresh = EventSubject<PriceFilterInfoModel>()
    val filterRefreshEvents: LiveEvent<PriceFilterInfoModel> = _filterRefresh
    private val _orderType = EventSubject<PriceOrderTypeModel>()
    val orderTypeEvents: LiveEvent<PriceOrderTypeModel> = _orderType

    init {
        // Runs both loads for the filter from the saved state.
        reload()
    }

    private fun loadPriceCars() {
        val request = ++priceCarsRequest
        viewModelScope.launch {
            // Filter and order are read once when the coroutine starts. Only the latest load
            // sets _priceCars; responses to earlier loads are ignored.
            val priceCars = getPriceCarsUseCase.getPriceList(
                requireNotNull(priceFilterInfoData.value) { "LiveData value is null: $priceFilterInfoData" }.toDomain(),
                requireNotNull(priceOrderTypeData.value) { "LiveData value is null: $priceOrderTypeData" }.toDomain()
            ).mapDataListFlow { it.toPresentation() }
            collectResource(priceCars, { response ->
                if (request == priceCarsRequest) _priceCars.value = response
            })
        }
    }

    private fun loadPriceInfo() {
        val request = ++priceInfoRequest
        viewModelScope.launch {
            val priceInfo = getPriceInfoUseCase.getPrices(
                requireNotNull(priceFilterInfoData.value) { "LiveData value is null: $priceFilterInfoData" }.toDomain()
            ).mapDataFlow { it.toPresentation() }
            collectResource(priceInfo, { response ->
                // Responses to earlier loads are ignored, like the car list's.
                if (request != priceInfoRequest) return@collectResource
                _priceInfo.value = response
                // The filter must still be non-null when a response arrives; it receives that
                // response's years.
                requireNotNull(_priceFilterInfo.value) { "LiveData value is null: $_priceFilterInfo" }
                    .updateYears(response.years)
            })
        }
    }

    // Reloads the price info first, then the car list, for the current filter and order.
    private fun reload() {
        // Both calls only launch coroutines and neither is awaited, so the car list may arrive
        // before the price info.
        loadPriceInfo()
        loadPriceCars()
    }

    fun selectModelGrade(model: CarMetaModel.Model, grade: CarMetaModel.Grade?) {
        // The grade may be null. The new filter replaces the old one and both loads restart.
        setPriceFilterInfo(PriceFilterInfoModel(model, grade))
    }

    fun emitFilterCopy() {
        // The posted value is a copy whose first two properties are null; the stored filter is not
        // changed.
        _filterCopy.postResult(
            requireNotNull(priceFilterInfoData.value) { "LiveData value is null: $priceFilterInfoData" }
                .copy(null, null)
        )
    }

    fun emitFilterRefresh() {
        _filterRefresh.postResult(
            requireNotNull(priceFilterInfoData.value) { "LiveData value is null: $priceFilterInfoData" }
        )
    }

    fun setPriceFilterInfo(newPriceFilterInfo: PriceFilterInfoModel) {
        // The value is set before reload because both loads read the filter from the LiveData, not
        // from a parameter.
        _priceFilterInfo.value = newPriceFilterInfo
        reload()
    }

    fun emitFilterSelect() {
        _filterSelect.postResult(
            requireNotNull(priceFilterInfoData.value) { "LiveData value is null: $priceFilterInfoData" }
        )
    }

    fun emitOrderType() {
        _orderType.postResult(
            requireNotNull(priceOrderTypeData.value) { "LiveData value is null: $priceOrderTypeData" }
        )
    }

    /** The toolbar's model text: the car meta dialog from the brand list (see emitFilterCopy). */
    fun onModelClick() = emitFilterCopy()

    /** The toolbar's grade text: the car meta dialog on the current model (see emitFilterRefresh). */
    fun onGradeClick() = emitFilterRefresh()

    /** The toolbar's year and mileage filters: the filter dialog (see emitFilterSelect). */
    fun onFilterClick() = emitFilterSelect()

    fun setPriceOrderType(priceOrderType: PriceOrderTypeModel) {
        // Set before reload for the same reason as the filter: loadPriceCars reads the order from
        // priceOrderTypeData.
        _priceOrderType.value = priceOrderType
        reload()
    }

    private companion object {
        /**
         * The saved state has to provide the initial filter under this key.
         */
        private const val KEY_PRICE_FILTER_INFO = "KEY_PRICE_FILTER_INFO"
    }
}
