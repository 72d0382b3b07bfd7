/*
 * Backs the main drawer: it loads the user's recent cars into LiveData and turns drawer actions
 * into one-shot events that the view observes. At construction it starts a load and subscribes to
 * the car event bus. Status events reload the list, and Done events reload it quietly and then
 * move to the first car's screen. Each load refreshes the user in parallel and waits for that
 * refresh before publishing the list. Deleting takes two steps: requestCarDeletion posts the
 * deletion info with a callback, and only invoking that callback runs deleteCar, which broadcasts
 * Delete and reloads.
 */
package kr.mimevik.heydealer.ui.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.prefs.PreferenceStore
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import activity.Singleton
import eventbus.CarEventBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.BaseSummaryCarModel
import kr.mimevik.heydealer.model.CarDeletionInfoModel
import kr.mimevik.heydealer.model.InitializeAppInfoModel
import kr.mimevik.heydealer.model.MyRecentCarInfoModel
import kr.mimevik.heydealer.model.toPresentation
import ui.CarEvent
import usecase.AppMetaUseCase
import usecase.CarListUseCase
import usecase.GetCarByHashIdUseCase
import usecase.UpdateUserUseCase
import usecase2.UrlUseCase

class MainDrawerViewModel(
    getInitializeAppInfoUseCase: AppMetaUseCase,
    private val getMyRecentCarUseCase: CarListUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val deleteCarUseCase: GetCarByHashIdUseCase,
    private val showWebUseCase: UrlUseCase,
) : BaseViewModel<Singleton>() {

    /**
     * App meta is requested once, when the ViewModel is built, and mapped to the presentation
     * model. showFaq reads only its current value, so a tap before the data arrives does nothing.
     */
    private val initializeAppInfo = getInitializeAppInfoUseCase.fetchAppMeta().liveDataFrom { it.toPresentation() }

    private val _selectedHashId = ObservableField<String>()
    val selectedHashId: ObservableField<String> get() = _selectedHashId

    private val _recentCar = MutableLiveData<MyRecentCarInfoModel>()
    val recentCar: LiveData<MyRecentCarInfoModel> get() = _recentCar

    private val _openAppInfo = EventSubject<Unit>()
    val openAppInfoEventView: LiveEvent<Unit> get() = _openAppInfo

    private val _openChat = EventSubject<Unit>()
    val openChatEventView: LiveEvent<Unit> get() = _openChat

    private val _openPrice = EventSubject<Unit>()
    val openPriceEventView: LiveEvent<Unit> get() = _openPrice

    private val _openDeveloperMode = EventSubject<Unit>()
    val openDeveloperModeEventView: LiveEvent<Unit> get() = _openDeveloperMode

    private val _tradeCar = EventSubject<String>()
    val tradeCarEventView: LiveEvent<String> get() = _tradeCar

    private val _registerCar = EventSubject<String>()
    val registerCarEventView: LiveEvent<String> get() = _registerCar

    private val _showDefault = EventSubject<Unit>()
    val showDefaultEventView: LiveEvent<Unit> get() = _showDefault

    /**
     * The event carries a callback for the view to run; running it reloads the list without the
     * loading indicator.
     */
    private val _showAllMyCarsEvent = EventSubject<() -> Unit>()
    val showAllMyCarsEventView: LiveEvent<() -> Unit> get() = _showAllMyCarsEvent

    private val _carId = MutableLiveData<String>()

    /**
     * The hash id of the car whose screen MainActivity shows; empty on the plate-number screen.
     */
    val carId: LiveData<String> get() = _carId

    private val _deleteCarEvent =
        EventSubject<Pair<CarDeletionInfoModel.Available, () -> Unit>>()
    val deleteCarEventView: LiveEvent<Pair<CarDeletionInfoModel.Available, () -> Unit>>
        get() = _deleteCarEvent

    /**
     * The first load starts before the bus subscriptions exist, so it does not depend on any bus
     * event.
     */
    init {
        loadMyRecentCar()
        subscribeCarStatusEvent()
        subscribeRefreshMainCarEvent()
    }

    fun loadMyRecentCar(showLoading: Boolean = true, autoTrade: Boolean = false) {
        launchTagged {
            // The user update runs as a sibling coroutine inside the same launch; its emissions
            // are collected and discarded.
            val updateUserJob = launch {
                updateUserUseCase().collect()
            }

            val recentCars = getMyRecentCarUseCase.getCars().mapDataFlow { it.toPresentation() }

            // The block joins updateUserJob before publishing, so observers never see the car list
            // before the user update has finished; the loading indicator follows showLoading.
            collectResource(
                recentCars,
                block = {
                    updateUserJob.join()
                    _recentCar.setValue(it)
                    if (autoTrade) {
                        // With autoTrade, only the first car decides where to go: with no cars the
                        // default screen opens, a temp car with hashId "abc" posts "abc" to the
                        // register event, and any other car posts its hashId to the trade event.
                        val car = it.cars.firstOrNull()
                        when {
                            car == null -> showDefault()
                            car.isTemp -> showRegister(car.hashId)
                            else -> showTrade(car.hashId)
                        }
                    }
                    it.cars.saveNewCarHashes()
                },
                withLoading = showLoading
            )
        }
    }

    // 임시 차량이 아니면서 아직 저장되지 않은 hashId만 저장소에 넘긴다
    private fun List<BaseSummaryCarModel>.saveNewCarHashes() {
        // The stored ids are read once, so a hashId that appears twice in this list passes the
        // filter twice and is put twice.
        val storedHashIds = PreferenceStore.getCarHashIds()
        this.filter { car -> !car.isTemp && !storedHashIds.contains(car.hashId) }
            .map { car -> car.hashId }
            .forEach { hashId -> PreferenceStore.putCarHashId(hashId) }
    }

    private fun deleteCar(hashId: String) {
        launchTagged {
            // Only after the request succeeds is Delete sent on the bus and the list reloaded with
            // the loading indicator.
            collectResource(
                deleteCarUseCase.getCarByHashId(hashId),
                block = {
                    CarEventBus.send(CarEvent.Delete(hashId))
                    loadMyRecentCar()
                }
            )
        }
    }

    private fun subscribeCarStatusEvent() {
        launchTagged {
            CarEventBus.events()
                .filter { it is CarEvent.Status }
                .collect {
                    // Each Status event reloads with loading shown and without auto-navigation.
                    loadMyRecentCar()
                }
        }
    }

    private fun subscribeRefreshMainCarEvent() {
        viewModelScope.launch {
            CarEventBus.events()
                .filter { it is CarEvent.Done }
                .collect {
                    // A Done event reloads silently and then navigates from the first car, through
                    // the autoTrade branch in loadMyRecentCar.
                    loadMyRecentCar(showLoading = false, autoTrade = true)
                }
        }
    }

    fun showAllMyCars() {
        _showAllMyCarsEvent.postResult {
            loadMyRecentCar(false)
        }
    }

    fun requestAppInfo() {
        _openAppInfo.postResult(Unit)
    }

    fun requestChat() {
        _openChat.postResult(Unit)
    }

    fun requestDeveloperMode() {
        _openDeveloperMode.postResult(Unit)
    }

    fun showFaq() {
        // Opens the url of the web view named "faq"; nothing happens if app info is absent, has no
        // such entry, or that entry's url is null.
        initializeAppInfo.value?.webViews?.firstOrNull { it.name == "faq" }?.url?.let {
            openWebUrl(it)
        }
    }

    fun showDefault() {
        _showDefault.postResult(Unit)
    }

    fun requestPrice() {
        _openPrice.postResult(Unit)
    }

    fun showRegister(hashId: String) {
        _registerCar.postResult(hashId)
    }

    fun showTrade(hashId: String) {
        _tradeCar.postResult(hashId)
    }

    fun openWebUrl(url: String) {
        showWebUseCase.openUrl(url)
    }

    fun requestCarDeletion(summaryCar: BaseSummaryCarModel) {
        // Only the Available variant can be deleted. Any other deletion info, including null, is
        // reported to ErrorHandler as an IllegalArgumentException, and no event is posted.
        val deletionInfo = summaryCar.deletionInfo as? CarDeletionInfoModel.Available
        when (deletionInfo) {
            null -> {
                val errorMessage = "[존재할 수 없는 case]${summaryCar.deletionInfo}" +
                        "정보가 올바르지 않음"
                ErrorHandler.handleError(IllegalArgumentException(errorMessage))
            }

            else -> _deleteCarEvent.postResult(deletionInfo to { deleteCar(summaryCar.hashId) })
        }
    }

    /**
     * The value is set with setValue, so this must be called on the main thread.
     */
    fun handleDrawerUpdate(carId: String) {
        _carId.value = carId
    }

    /**
     * The ObservableField notifies data-bound views as soon as it is set.
     */
    fun setSelectedHashId(hashId: String) {
        _selectedHashId.set(hashId)
    }
}
