/*
 * Keeps a mutable list of summary car models in LiveData, fills it page by page through loadPage,
 * and patches or removes single entries when a detail fetch or a deletion finishes. Status events
 * from CarEventBus refresh the matching car, and a finished deletion is sent back onto the same
 * bus as a Delete event. Detail, update and deletion requests are not run here directly: each
 * posts an event carrying a callback that the observer invokes to do the refresh or deletion. All
 * coroutine work runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package kr.mimevik.heydealer.ui.mycars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.applySchedulersWithLifecycle
import app.binding.adapter.applyToValue
import app.binding.adapter.mapDataFlow
import app.binding.adapter.setHasNextPage
import ui.CarEvent
import app.fenvatro.FenvaTroManager
import eventbus.CarEventBus
import app.mvvm.BaseViewModel
import app.mycars.MyCarsNavigator
import app.paging.PageLoader
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import androidx.lifecycle.viewModelScope
import app.data.result.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.BaseSummaryCarModel
import kr.mimevik.heydealer.model.CarDeletionInfoModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.CarDetailUseCase
import usecase.CarPageUseCase
import usecase.GetCarByHashIdUseCase

class MyCarsViewModel(
    savedStateHandle: SavedStateHandle,
    chatManager: FenvaTroManager,
    private val getSummaryCarUseCase: CarDetailUseCase,
    private val getSummaryCarListUseCase: CarPageUseCase,
    private val deleteCarUseCase: GetCarByHashIdUseCase,
) : BaseViewModel<MyCarsNavigator>(), PageLoader {

    /**
     * Read once at construction; null when the saved state has no such key.
     */
    val carHashId: String? = savedStateHandle.get<String>(KEY_CAR_HASH_ID)

    /**
     * The same list instance is mutated in place by applyToValue and clearCars rather than being
     * replaced.
     */
    private val carsLiveData = MutableLiveData<MutableList<BaseSummaryCarModel>>(mutableListOf())
    val cars: LiveData<MutableList<BaseSummaryCarModel>> = carsLiveData

    private val badgeCountLiveData = MutableLiveData<Int>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingLiveData

    private val emptyEvents = EventSubject<Unit>()

    private val carDetailEventRequests = EventSubject<Pair<String, () -> Unit>>()
    val carDetailEvents: LiveEvent<Pair<String, () -> Unit>> = carDetailEventRequests
    private val carUpdateEventRequests = EventSubject<Pair<String, () -> Unit>>()
    val carUpdateEvents: LiveEvent<Pair<String, () -> Unit>> = carUpdateEventRequests

    private val actionEvents = EventSubject<() -> Unit>()

    private val deletionInfoEventRequests =
        EventSubject<Pair<CarDeletionInfoModel.Available, () -> Unit>>()
    val deletionInfoEvents: LiveEvent<Pair<CarDeletionInfoModel.Available, () -> Unit>> =
        deletionInfoEventRequests

    private val clearEventRequests = EventSubject<Unit>()
    val clearEvents: LiveEvent<Unit> = clearEventRequests

    private val totalCountLiveData = MutableLiveData<Int>()
    val totalCount: LiveData<Int> = totalCountLiveData

    /**
     * Badge counts arrive on a lifecycle-bound subscription and are written to badgeCountLiveData;
     * any error goes to ErrorHandler instead of reaching the view.
     */
    init {
        chatManager.getBadgeCountFlow()
            .applySchedulersWithLifecycle(this)
            .subscribe(badgeCountLiveData::setValue, ErrorHandler::handleError)

        subscribeCarStatusEvent()
    }

    private fun subscribeCarStatusEvent() {
        launchCoroutine {
            CarEventBus.events()
                .collect {
                    if (it is CarEvent.Status) {
                        // Only cars already in the list are refreshed; a Status event for a hash
                        // id not loaded here is ignored.
                        val carToModify = carsLiveData.value?.find { car -> car.hashId == it.carHashId }
                        if (carToModify != null)
                            updateCar(carToModify.hashId)
                    }
                }
        }
    }

    private fun updateCar(carHashId: String) {
        launchCoroutine {
            getSummaryCarUseCase.observeCarDetail(carHashId)
                .mapDataFlow { it.toPresentation() }
                .collectResource({ updatedCar ->
                    carsLiveData.applyToValue {
                        // The index is looked up again when the result arrives, because the list
                        // may have been cleared or changed since the request; if the car is gone
                        // (index -1) the fresh model is dropped.
                        val index = indexOfFirst { car -> car.hashId == carHashId }
                        if (index > -1) {
                            this[index] = updatedCar
                        }
                    }
                }, false)
        }
    }

    private fun deleteCar(carHashId: String) {
        launchCoroutine {
            deleteCarUseCase.getCarByHashId(carHashId)
                .collectResource {
                    // The Delete event goes out before the local removal; this view model's own
                    // collector reacts only to Status, so it does not handle its own Delete.
                    CarEventBus.send(CarEvent.Delete(carHashId))
                    carsLiveData.applyToValue {
                        val carToDelete = find { car -> car.hashId == carHashId }
                        carToDelete?.let { car ->
                            remove(car)
                        }
                    }
                }
        }
    }

    fun clearCars() {
        loadingLiveData.value = true
        // Clearing in place does not set a new value, so observers of cars are not notified by it;
        // clearEvents tells the view instead, and loading stays true until a page arrives in
        // loadPage.
        carsLiveData.value?.clear()
        clearEventRequests.postResult(Unit)
    }

    fun requestCarUpdate(carHashId: String) {
        // The callback lets the observer choose when to refresh the car, for example after leaving
        // the update screen.
        carUpdateEventRequests.postResult(Pair(
            carHashId, {
                updateCar(carHashId)
            }
        ))
    }

    fun requestCarDetail(carHashId: String) {
        carDetailEventRequests.postResult(
            Pair(carHashId, {
                updateCar(carHashId)
            }
            ))
    }

    override fun loadPage(page: Int, loadFinishAction: (Boolean) -> Unit) {
        launchCoroutine {
            getSummaryCarListUseCase.fetchCarPage(page)
                .setHasNextPage(loadFinishAction)
                .collectResource { carPage ->
                    carsLiveData.applyToValue {
                        // Pages are appended, so reloading from the first page without calling
                        // clearCars first would add every car twice.
                        addAll(carPage.toPresentation())
                    }
                    loadingLiveData.value = false
                    totalCountLiveData.value = carPage.totalCount
                }
        }
    }

    fun requestDeletion(car: BaseSummaryCarModel) {
        // Any deletion info other than Available is reported through ErrorHandler and no deletion
        // event is posted.
        val deletionInfo = car.deletionInfo as? CarDeletionInfoModel.Available
        // Only cars with available deletion info can be deleted
        if (deletionInfo == null) {
            ErrorHandler.handleError(
                IllegalArgumentException("[존재할 수 없는 case]${car.deletionInfo}" +
                        "정보가 올바르지 않음")
            )
            return
        }
        deletionInfoEventRequests.postResult(
            Pair(deletionInfo, {
                deleteCar(car.hashId)
            })
        )
    }

    /**
     * Every coroutine here goes through this helper so it is tied to viewModelScope.
     */
    private fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /**
     * Collects this flow through collectResource: block gets each data value.
     */
    private suspend fun <T> Flow<DataResource<T>>.collectResource(
        block: suspend (T) -> Unit,
        withLoading: Boolean,
    ) = collectResource(this, block, withLoading)

    private suspend fun <T> Flow<DataResource<T>>.collectResource(block: suspend (T) -> Unit) =
        collectResource(this, block)

    companion object {
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }
}
