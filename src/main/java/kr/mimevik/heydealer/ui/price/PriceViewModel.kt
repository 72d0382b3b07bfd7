/*
 * Loads the price car list and the initial price car info as soon as the view model is created,
 * and exposes both as LiveData, with alias getters for layout bindings. Each load launches in
 * viewModelScope and passes a flow mapped to presentation models into collectResource, with a
 * LiveData setter as the sink. User actions do not change the loaded data directly: refresh,
 * search and filter choices are posted as one-shot events on refreshEvents and filterInfo for the
 * screen to act on.
 */
package kr.mimevik.heydealer.ui.price

import activity.Singleton
import app.binding.adapter.mapDataFlow
import app.binding.adapter.mapDataListFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.PriceOrderTypeModel
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.model.InitializePriceCarInfoModel
import kr.mimevik.heydealer.model.PriceCarModel
import kr.mimevik.heydealer.model.PriceFilterInfoModel
import kr.mimevik.heydealer.model.toPresentation
import app.mvvm.BaseViewModel
import usecase.GetPriceListUseCase
import usecase.PriceUseCase
import app.util2.EventSubject
import app.util2.LiveEvent

class PriceViewModel(
    private val getPriceCarsUseCase: GetPriceListUseCase,
    private val getInitializePriceCarInfo: PriceUseCase,
) : BaseViewModel<Singleton>() {
    private val mutablePriceCars = MutableLiveData<List<PriceCarModel>>()
    val priceCars: LiveData<List<PriceCarModel>> = mutablePriceCars
    /** The base loading state and priceCars under the names the fragment_price binding reads. */
    val isLoading: LiveData<Boolean> get() = loading
    val priceList: LiveData<List<PriceCarModel>> get() = priceCars

    private val mutableInitializeInfo = MutableLiveData<InitializePriceCarInfoModel>()
    val initializeInfo: LiveData<InitializePriceCarInfoModel> = mutableInitializeInfo

    private val mutableRefreshEvents: EventSubject<Unit> = EventSubject()
    val refreshEvents: LiveEvent<Unit> = mutableRefreshEvents

    private val mutableFilterInfo: EventSubject<PriceFilterInfoModel> = EventSubject()
    val filterInfo: LiveEvent<PriceFilterInfoModel> = mutableFilterInfo

    private fun loadInitializePriceCarInfo() {
        viewModelScope.launch {
            // The setter reference mutableInitializeInfo::setValue is bound when this call runs,
            // so the field must already exist by then.
            collectResource(
                getInitializePriceCarInfo.fetchPrices().mapDataFlow { initializePriceCarInfo ->
                    initializePriceCarInfo.toPresentation()
                },
                mutableInitializeInfo::setValue,
            )
        }
    }

    private fun loadPriceCars() {
        viewModelScope.launch {
            collectResource(
                getPriceCarsUseCase.getPriceList(
                    priceFilterInfo = PriceFilterInfoModel().toDomain(),
                    priceOrderType = PriceOrderTypeModel.RECENT.toDomain(),
                ).mapDataListFlow { priceCarModel ->
                    priceCarModel.toPresentation()
                },
                mutablePriceCars::setValue,
            )
        }
    }

    /** initializeInfo under the name the price header binding reads. */
    val carInfo: LiveData<InitializePriceCarInfoModel> get() = initializeInfo

    /** The header's back button. */
    fun onBackClick() = finish()

    /** The header's search hint opens the car meta dialog, as refresh does. */
    fun onHintClick() = refresh()

    fun refresh() {
        // The event carries no data, so observers of refreshEvents react to its arrival alone.
        mutableRefreshEvents.postResult(Unit)
    }

    fun applySearchInfo(item: InitializePriceCarInfoModel.SearchInfo) {
        mutableFilterInfo.postResult(
            PriceFilterInfoModel(
                model = item.toCarMetaModel(),
                grade = CarMetaModel.Grade(name = "\uc804\uccb4 \ub4f1\uae09"),
            ),
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the LiveData
     * fields, or the loaders would bind setters on fields that are still null.
     */
    init {
        loadInitialData()
    }

    fun loadInitialData() {
        loadPriceCars()
        loadInitializePriceCarInfo()
    }

    fun applyFilter(model: CarMetaModel.Model, grade: CarMetaModel.Grade?) {
        // A null grade is passed through as is, unlike applySearchInfo, which always supplies one.
        mutableFilterInfo.postResult(PriceFilterInfoModel(model, grade))
    }
}
