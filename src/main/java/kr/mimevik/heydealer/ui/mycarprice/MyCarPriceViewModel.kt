/*
 * Loads one car's price and its similar cars for the hash id in saved state, and exposes both as
 * LiveData for the binding and the activity. Both fetches run in a single init coroutine, and the
 * similar-car request starts only after the price collection returns. Each result is mapped to a
 * presentation model before it is stored. onSimilarCarClicked turns the last stored similar-car
 * info into a one-shot event that opens the dialog.
 */
package kr.mimevik.heydealer.ui.mycarprice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import activity.Singleton
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.result.DataResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.MyCarPriceModel
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.CarByHashIdUseCase
import usecase.SimilarCarsUseCase

@HiltViewModel
class MyCarPriceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMyCarPriceUseCase: CarByHashIdUseCase,
    private val getSimilarCarInfoUseCase: SimilarCarsUseCase,
) : BaseViewModel<Singleton>() {

    /**
     * Read with getRequired under the same key the activity's start uses for the extra.
     */
    val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)

    private val _myCarPrice = MutableLiveData<MyCarPriceModel>()
    val myCarPrice: LiveData<MyCarPriceModel> = _myCarPrice
    /** myCarPrice under the name the activity_my_car_price binding reads. */
    val carPrice: LiveData<MyCarPriceModel> get() = myCarPrice

    private val _isLoaded = MutableLiveData<Boolean>()
    val isLoaded: LiveData<Boolean> = _isLoaded

    private val _similarCarInfo = MutableLiveData<SimilarCarInfoModel>()
    val similarCarInfo: LiveData<SimilarCarInfoModel> = _similarCarInfo

    private val _showSimilarCarEvent = EventSubject<SimilarCarInfoModel>()
    val showSimilarCarEvent: LiveEvent<SimilarCarInfoModel> = _showSimilarCarEvent

    init {
        viewModelScope.launch {
            getMyCarPriceUseCase.getCarByHashId(carHashId).mapDataFlow {
                it.toPresentation()
            }.collectResource({
                _myCarPrice.value = it
                // isLoaded is set 200 ms after the price value, so by then carPrice already holds
                // it. The delay also holds up this coroutine, and with it the similar-car fetch.
                delay(200)
                _isLoaded.value = true
            })

            getSimilarCarInfoUseCase.fetchSimilarCars(carHashId).mapDataFlow {
                // SIMILAR_CARS_MAX_SIZE, which is 3, is passed to the mapping along with the
                // fetched data.
                it.toPresentation(SIMILAR_CARS_MAX_SIZE)
            }.collectResource({ similarCars ->
                _similarCarInfo.value = similarCars
            })
        }
    }

    fun onSimilarCarClicked() {
        // If no similar-car info has arrived yet, the value is null and the click returns without
        // posting an event.
        _showSimilarCarEvent.postResult(similarCarInfo.value ?: return)
    }

    /**
     * Collects this flow through collectResource: block gets each data value, errors go to
     * handleError.
     */
    private suspend fun <T> Flow<DataResource<T>>.collectResource(block: suspend (T) -> Unit) =
        collectResource(this, block)

    companion object {
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"

        private const val SIMILAR_CARS_MAX_SIZE = 3
    }
}
