/*
 * Drives the car-number entry screen. A submitted number is looked up through the register-info
 * use case, and the outcome reaches the view as one-shot events: detail, loading, dismiss, retry
 * input and foreign-car notice. onInputReady and onInputComplete must alternate, because the flag
 * they share lets only one lookup start per readiness signal. The user's gift-coupon preparation
 * is loaded at construction and exposed as a state flow.
 */
package kr.mimevik.heydealer.ui.register.price

import androidx.lifecycle.viewModelScope
import app.binding.adapter.mapDataFlow
import app.data.result.DataResource
import app.register.BaseNavigationViewModel
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import app.util2.LogFacade
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.UserModel
import kr.mimevik.heydealer.model.toPresentation
import event.EmptyEvent
import usecase.GetRegisterInfoUseCase
import usecase.GetUserUseCase
import usecase.IsFavoriteUseCase

class RegisterPriceNumberViewModel(
    private val createRegisterPriceCarUseCase: GetRegisterInfoUseCase,
    checkStatusChangedCarUseCase: IsFavoriteUseCase,
    getUserUseCase: GetUserUseCase
) : BaseNavigationViewModel<EmptyEvent>(checkStatusChangedCarUseCase) {

    /** The plate number screen belongs to no car. */
    override fun getScreenKey(): String = ""

    /**
     * Receives the converted detail only when the lookup succeeds.
     */
    private val registerDetailSubject = EventSubject<RegisterDetailModel>()
    val registerDetail: LiveEvent<RegisterDetailModel> = registerDetailSubject

    private val loadingSubject = EventSubject<Boolean>()
    val isLoading: LiveEvent<Boolean> = loadingSubject

    private val dismissSubject = EventSubject<Unit>()
    val dismissEvent: LiveEvent<Unit> = dismissSubject

    private val completeSubject = EventSubject<Unit>()
    /** The lookup failed: the input is offered again. */
    val numberInput: LiveEvent<Unit> = completeSubject

    private val foreignCarNoticeSubject = EventSubject<Unit>()
    val foreignCarNotice: LiveEvent<Unit> = foreignCarNoticeSubject

    /** The menu's flag: one of the user's cars changed its status. */
    val carProgressEnabled get() = getStatusChangedLiveData()

    /** A number is taken only while the input is offered, not while one is being looked up. */
    private var isInputReady = false

    /**
     * Stays null until the user flow delivers a resource that the block handles.
     */
    private val giftCouponEventPreparationSubject = MutableStateFlow<UserModel.GiftCouponEventPreparation?>(null)
    val giftCouponEventPreparation = giftCouponEventPreparationSubject.asStateFlow()

    /**
     * Turns the use-case flow into a single suspended result: Loading emissions are dropped, and
     * the first Success or Error resumes the caller. The collection runs in viewModelScope, not in
     * the caller's scope.
     */
    suspend fun createRegisterPriceCar(carNumber: String) = suspendCancellableCoroutine<DataResource<RegisterDetailModel>> { continuation ->
        viewModelScope.launch {
            createRegisterPriceCarUseCase.getRegisterInfo(carNumber)
                .mapDataFlow { registerDetail ->
                    registerDetail.toPresentation()
                }.filterNot { it is DataResource.Loading }
                .collect {
                    // If the caller is cancelled before this result arrives, the cancellation
                    // cause is passed to ErrorHandler.
                    continuation.resume(it) { error ->
                        ErrorHandler.handleError(error)
                    }
                }
        }
    }

    init {
        viewModelScope.launch {
            // withLoading is false, so loading the user does not drive the screen's loading state.
            collectResource(
                getUserUseCase.getUser().mapDataFlow { it.toPresentation() },
                block = {
                    giftCouponEventPreparationSubject.value = it.giftCouponEventPreparation
                },
                withLoading = false,
            )
        }
    }

    fun onInputReady() {
        isInputReady = true
    }

    fun onInputComplete(carNumber: String) {
        // Ignores repeated completions, such as a second submit while a lookup runs, until the
        // view calls onInputReady again.
        if (!isInputReady) return
        isInputReady = false
        LogFacade.debug("차량번호 입력 완료: $carNumber")
        viewModelScope.launch {
            // dismiss also hides the keyboard.
            dismiss()
            loadingSubject.postResult(true)
            // Started before the delay, so the lookup and the two-second wait overlap.
            val createRegisterPriceCarDeferred = async {
                createRegisterPriceCar(carNumber)
            }

            // The result appears no sooner than two seconds after submission. A 500 ms lookup
            // still waits until 2000 ms, while a 3000 ms lookup is shown at about 3000 ms.
            delay(2000)

            // Loading never reaches here, because createRegisterPriceCar filters it out.
            when (val result = createRegisterPriceCarDeferred.await()) {
                is DataResource.Success -> registerDetailSubject.postResult(result.data)
                is DataResource.Error -> {
                    ErrorHandler.handleError(result.error)
                    // On failure no detail is posted; the input is offered again instead.
                    completeSubject.postResult(Unit)
                }
                is DataResource.Loading -> Unit
            }
        }
    }

    /**
     * Only signals the view; no lookup starts for foreign cars.
     */
    fun onForeignInputClick() {
        foreignCarNoticeSubject.postResult(Unit)
    }

    /**
     * Posts an event for the view to close; unlike onInputComplete, it does not call dismiss()
     * itself.
     */
    fun onDismissClick() {
        dismissSubject.postResult(Unit)
    }

    companion object
}
