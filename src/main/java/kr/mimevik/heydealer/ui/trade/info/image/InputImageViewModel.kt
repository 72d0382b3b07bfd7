/*
 * Drives the last step of registering a car, where its photos are uploaded. A preference flag is
 * set while this view model lives and cleared on completion or when it is destroyed. uploadImage
 * first handles the phone number, then reads the picked image files off the main thread, uploads
 * them, and finishes registration with the returned image ids. The screen is linked through posted
 * Events. Two of them carry callbacks that resume a suspended coroutine, so the upload waits until
 * the screen invokes completeListener.
 */
package kr.mimevik.heydealer.ui.trade.info.image

import activity.ViewEvent
import app.analytics.AnalyticsManager
import app.analytics.EventName
import androidx.lifecycle.SavedStateHandle
import app.fenvatro.FenvaTroManager
import device.DeviceInfo
import app.analytics2.AnalyticsEvents
import app.binding.adapter.getRequired
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.model.TradeCarModel
import app.prefs.PreferenceStore
import usecase.CarImageUploadUseCase
import usecase.FavoriteUseCase
import usecase.FetchUserUseCase
import usecase.ImageBytesUseCase
import usecase.RegisterUseCase
import app.mvvm.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InputImageViewModel(
    savedStateHandle: SavedStateHandle,
    private val device: DeviceInfo,
    private val chatManager: FenvaTroManager,
    private val completeRegisterUseCase: RegisterUseCase,
    private val checkCarModifiableUseCase: FavoriteUseCase,
    private val updateUserPhoneNumberUseCase: FetchUserUseCase,
    private val resizeImageUseCase: ImageBytesUseCase,
    private val carImageUploadUseCase: CarImageUploadUseCase,
) : BaseViewModel<InputImageViewModel.Event>() {

    /**
     * Every use case call below is keyed by this car's hashId.
     */
    private val carModel = savedStateHandle.getRequired<TradeCarModel>("KEY_TRADE_CAR")
    val carHashId = carModel.hashId

    init {
        // BluetoothReceiver reports the car's Bluetooth connections while the image step is open.
        PreferenceStore.putBoolean("PREF_IS_REGISTER_IMAGE_STEP", true)
    }

    override fun onCleared() {
        // Clears the flag set in init even when registration never finished. On success
        // completeRegister has already cleared it.
        PreferenceStore.putBoolean("PREF_IS_REGISTER_IMAGE_STEP", false)
        super.onCleared()
    }

    /**
     * Permission is always requested first. Verified users stop there. Without a device number the
     * screen is asked to verify and fetchUser is skipped. Otherwise the number is sent and the
     * result is ignored.
     */
    private suspend fun updatePhoneNumber() {
        // Suspends until the screen reports that the permission request has finished.
        suspendCoroutine<Unit> { continuation ->
            post(Event.RequestPhoneNumberPermission {
                // The screen must call the listener exactly once, because a continuation can be
                // resumed only once and a second call throws.
                continuation.resume(Unit)
            })
        }

        if (PreferenceStore.getBoolean("PREF_IS_VERIFIED_USER", false)) return

        // An empty number leads to the verify step below, not to an upload of a blank value.
        val phoneNumber = device.phoneNumber
        if (phoneNumber.isEmpty()) {
            suspendCoroutine<Unit> { continuation ->
                post(Event.VerifyPhoneNumber {
                    continuation.resume(Unit)
                })
            }
            return
        }
        val useCase = updateUserPhoneNumberUseCase.fetchUser(phoneNumber)
        collectResource(useCase, block = { })
    }

    /**
     * Called only from uploadImage's success block, with the ids in the order the upload returned
     * them.
     */
    private suspend fun completeRegister(imageIdList: List<Int>) {
        val useCase = completeRegisterUseCase.register(carHashId, imageIdList)
        collectResource(useCase, block = {
            logTutorialComplete()
            hapticSuccess()
            PreferenceStore.putBoolean("PREF_IS_REGISTER_IMAGE_STEP", false)
            post(Event.RegisterCompleted)
        })
    }

    private fun logTutorialComplete() {
        AnalyticsManager.logSingleParam(AnalyticsEvents.RegisterStepEvents.registerCompleteEvent, "car" to carHashId)
        AnalyticsManager.logEvent(EventName("tutorial_complete", "tutorial_complete"))
        PreferenceStore.putTutorialCarId(carHashId)
    }

    fun refresh() {
        post(Event.Refresh)
    }

    /**
     * Every step runs in sequence in one coroutine, so the upload waits for both phone number
     * prompts.
     */
    fun uploadImage(imagePaths: List<String>): Job = viewModelScope.launch {
        updatePhoneNumber()
        chatManager.reboot()
        showLoading()
        // The bytes list keeps imagePaths' order, so index i of both lists passed to uploadImages
        // refers to the same photo.
        val images = withContext(Dispatchers.IO) {
            imagePaths.map { imagePath -> resizeImageUseCase.readImageBytes(imagePath) }
        }
        hideLoading()
        val useCase = carImageUploadUseCase.uploadImages(carHashId, imagePaths, images)
        collectResource(useCase, block = { imageList ->
            completeRegister(imageList.map { it.id })
        })
    }

    fun showCarInfoModify(): Job = viewModelScope.launch {
        val useCase = checkCarModifiableUseCase(carModel.hashId)
        collectResource(useCase, block = {
            hideLoading()
            post(Event.ShowCarInfoModify(carHashId, carModel.status))
        })
    }

    /**
     * The events the screen must handle. VerifyPhoneNumber and RequestPhoneNumberPermission hold
     * suspended work until their listener runs.
     */
    sealed class Event : activity.ViewEvent {
        data class ShowCarInfoModify(val carHashId: String, val carStatus: CarStatusModel) : Event()
        data class VerifyPhoneNumber(val completeListener: () -> Unit) : Event()
        object RegisterCompleted : Event()
        data class RequestPhoneNumberPermission(val completeListener: () -> Unit) : Event()
        object Refresh : Event()
    }
}
