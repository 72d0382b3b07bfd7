/*
 * The view model reads a car hash id and status from saved state, loads the car from
 * CarFetchUseCase into LiveData, and derives a title and a pending-status flag from it. Other
 * one-shot actions go to the screen as LiveEvents. At creation it collects the detail use case's
 * flow, discarding its data, and starts the car fetch. A successful fetch stores the car and only
 * then runs the FavoriteUseCase check, which sets modifiable. The modify dialog event carries a
 * callback: confirming closes and refetches, declining rechecks.
 */
package kr.mimevik.heydealer.ui.carinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import event.UiEvent
import app.data.result.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.CarFetchUseCase
import usecase.FavoriteUseCase
import usecase.GetCarDetailUseCase

class CarInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val getTradeCarUseCase: CarFetchUseCase,
    val checkCarModifiableUseCase: FavoriteUseCase,
    private val logCarDetailUseCase: GetCarDetailUseCase,
) : BaseViewModel<UiEvent>() {

    val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)
    private val carStatus: CarStatusModel = savedStateHandle.getRequired(KEY_CAR_STATUS)

    private val tradeCarLiveData = MutableLiveData<TradeCarModel>()
    val tradeCar: LiveData<TradeCarModel> = tradeCarLiveData

    /**
     * True only for PENDING or IMAGE_PENDING; stays unset until tradeCar first gets a value.
     */
    val isModifiable: LiveData<Boolean> = tradeCar.map {
        it.status == CarStatusModel.PENDING || it.status == CarStatusModel.IMAGE_PENDING
    }

    /**
     * A null or empty detail hash id gives the full name; otherwise the model part and grade part
     * sit on two lines, with trimIndent removing the shared indentation and the blank first and
     * last lines.
     */
    val title: LiveData<String> = tradeCar.map {
        if (it.detail.detailHashId.isNullOrEmpty()) {
            it.detail.fullName
        } else {
            """
            ${it.detail.modelPartName} 
            ${it.detail.gradePartName}  
            """.trimIndent()
        }
    }

    private val modifiableState = MutableLiveData<Boolean>()
    val modifiable: LiveData<Boolean> = modifiableState

    /**
     * The String is the car hash id; the UI invokes the callback with the user's choice.
     */
    private val showModifyDialogEvent = EventSubject<Pair<String, (Boolean) -> Unit>>()
    val showModifyDialog: LiveEvent<Pair<String, (Boolean) -> Unit>> = showModifyDialogEvent

    private val imageIndexEvent = EventSubject<Int>()
    val imageIndex: LiveEvent<Int> = imageIndexEvent

    /**
     * Remote image paths, the index to open at, and the short location.
     */
    private val imageGalleryEvent = EventSubject<Triple<List<String>, Int, String>>()
    val imageGallery: LiveEvent<Triple<List<String>, Int, String>> = imageGalleryEvent

    private val showCarInfoEvent = EventSubject<Unit>()
    val showCarInfo: LiveEvent<Unit> = showCarInfoEvent

    private val dismissEvent = EventSubject<Unit>()
    val dismiss: LiveEvent<Unit> = dismissEvent

    private val closeEvent = EventSubject<Unit>()
    val close: LiveEvent<Unit> = closeEvent

    /**
     * Both calls launch on viewModelScope and return at once, so the two flows run concurrently.
     */
    init {
        logCarDetail()
        refreshTradeCar()
    }

    private fun logCarDetail() = launchScope {
        logCarDetailUseCase.getCarDetail(carHashId, carStatus.toDomain())
            .launchResource({ })
    }

    private fun refreshTradeCar() {
        viewModelScope.launch {
            getTradeCarUseCase.getCar(carHashId)
                .mapDataFlow { it.toPresentation() }
                .launchResource({
                    // The car is stored before checkCarModifiable runs, because that check reads
                    // isModifiable, which is derived from tradeCar.
                    tradeCarLiveData.value = it
                    checkCarModifiable()
                }, onError = { car ->
                    clearLoading()
                    car?.let {
                        tradeCarLiveData.value = it
                    }
                })
        }
    }

    private fun checkCarModifiable() = viewModelScope.launch {
        // For any other status the use case is not called and modifiableState keeps its previous
        // value.
        if (isModifiable.value == true) {
            checkCarModifiableUseCase.observeFavorite(carHashId)
                .launchResource({
                    modifiableState.value = it
                })
        }
    }

    fun requestDismiss() = dismissEvent.postResult(Unit)

    fun showImageGallery(index: Int) {
        // Does nothing if the car has not loaded yet.
        tradeCar.value?.apply {
            imageGalleryEvent.postResult(Triple(detail.images.map { it.remotePath }, index, detail.shortLocation))
        }
    }

    fun requestShowCarInfo() = showCarInfoEvent.postResult(Unit)

    fun checkCarModifiableAndShowCarInfoModify() = viewModelScope.launch {
        // Unlike checkCarModifiable, this queries regardless of car status, and the dialog is
        // shown only when the result is true.
        checkCarModifiableUseCase.observeFavorite(carHashId)
            .launchResource({
                modifiableState.value = it
                if (it) {
                    showModifyDialogEvent.postResult(carHashId to { modifyConfirmed: Boolean ->
                        if (modifyConfirmed) {
                            // Confirmation closes, then refetches the car, which in turn re-runs
                            // the modifiable check.
                            closeEvent.postResult(Unit)
                            refreshTradeCar()
                        } else {
                            checkCarModifiable()
                        }
                    })
                }
            })
    }

    /**
     * Coroutines started here are cancelled when the view model is cleared.
     */
    private fun launchScope(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /**
     * Collects this flow through collectResource: block gets the data. With onError, an error
     * goes to it (with no data) instead of the default error handling.
     */
    private suspend fun <T> Flow<DataResource<T>>.launchResource(
        block: suspend (T) -> Unit,
        onError: ((T?) -> Unit)? = null,
    ) = if (onError == null) {
        collectResource(this, block)
    } else {
        // The error callback always receives null, never partial data.
        collectResource(this, block, onError = { onError(null) })
    }

    private fun FavoriteUseCase.observeFavorite(hashId: String) = invoke(hashId)

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_CAR_STATUS = "KEY_CAR_STATUS"
    }
}
