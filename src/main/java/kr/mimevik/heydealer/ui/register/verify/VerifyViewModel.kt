/*
 * Drives a two-step phone verification screen: the user enters a name and phone number, requests a
 * code, then submits the received code before it expires. Input, the current step and the expiry
 * time live in state flows backed by SavedStateHandle, so they come back after the process is
 * recreated. Derived flows combine these with a one-second ticker to expose the remaining time and
 * whether each action may be enabled. A successful requestVerifyCode sets the expiry that the
 * check step depends on, and handleBack either leaves the screen or returns to the request step.
 */
package kr.mimevik.heydealer.ui.register.verify

import accident.RemainTime
import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.ticker
import app.mvvm.BaseViewModel
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlin.time.toJavaDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kr.mimevik.heydealer.R
import usecase.AuthCodeUseCase
import usecase.SignInUseCase

class VerifyViewModel(
    savedStateHandle: SavedStateHandle,
    private val requestVerifyCodeUseCase: SignInUseCase,
    private val checkVerifyCodeUseCase: AuthCodeUseCase,
) : BaseViewModel<VerifyViewModel.ViewState>() {

    sealed class ViewState : activity.ViewEvent {
        object Idle : ViewState()
        object CodeSent : ViewState()
        object Reset : ViewState()
    }

    val nameFlow = savedMutableStateFlow(savedStateHandle, KEY_NAME, "")
    val phoneNumberFlow = savedMutableStateFlow(savedStateHandle, KEY_PHONE_NUMBER, "")
    val codeFlow = savedMutableStateFlow(savedStateHandle, KEY_CODE, "")
    /**
     * Stays null until a code is requested, and filterNotNull keeps remainTime from emitting until
     * then.
     */
    private val expireAtFlow = savedMutableStateFlow<LocalDateTime?>(savedStateHandle, KEY_VERIFY_CODE_EXPIRE_AT, null)

    private val timerFlow = ticker(
        1,
        timeUnit = TimeUnit.SECONDS,
    )

    // Recomputed on every tick so the remaining time counts down
    val remainTime = expireAtFlow.filterNotNull().combine(timerFlow) { expireAt, _ ->
        RemainTime.between(expireAt)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Both fields must be non-blank, so a name "A" with a phone number " " yields false.
     */
    val canRequestVerifyCode = nameFlow.combine(phoneNumberFlow) { name, phoneNumber ->
        !(name.isBlank() || phoneNumber.isBlank())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canCheckVerifyCode = codeFlow.combine(remainTime) { code, remainTime ->
        when (remainTime) {
            // remainTime is null until an expiry exists and the ticker has emitted, so checking
            // stays disabled.
            null -> false
            else -> {
                // The check is strictly greater than zero, so once the countdown reaches zero the
                // code can no longer be submitted.
                code.isNotBlank() && remainTime > RemainTime.zero
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts at VerifyCodeRequest unless a saved step is restored.
     */
    private val stepFlow = savedMutableStateFlow(savedStateHandle, KEY_STEP, VerifyStep.VerifyCodeRequest)
    val step = stepFlow.asStateFlow()

    /**
     * Idle is posted once, when the view model is created.
     */
    init {
        post(ViewState.Idle)
    }

    fun requestVerifyCode() = viewModelScope.launch {
        val name = nameFlow.value
        val phoneNumber = phoneNumberFlow.value
        if (name.isBlank()) {
            showErrorToast(R.string.plz_input_name)
            return@launch
        }
        if (phoneNumber.isBlank()) {
            showErrorToast(R.string.plz_input_phone_number)
            return@launch
        }
        // Clears any previously typed code before the new request.
        codeFlow.value = ""
        // If the awaited result is null, the coroutine stops and the step and expiry stay
        // unchanged.
        val (validDuration) = await(requestVerifyCodeUseCase.signIn(name, phoneNumber)) ?: return@launch
        post(ViewState.CodeSent)
        stepFlow.update { VerifyStep.VerifyCodeCheck }
        // The expiry is measured from the device clock when the response arrives, so a
        // three-minute duration places it three minutes after now.
        expireAtFlow.value = LocalDateTime.now().plus(validDuration.toJavaDuration())
    }

    fun sendVerifyCode() {
        val code = codeFlow.value
        // Only blankness is checked here; expiry is enforced solely through canCheckVerifyCode.
        if (code.isBlank()) {
            showErrorToast(R.string.plz_input_code)
            return
        }
        viewModelScope.launch {
            // On success this shows a confirmation and finishes the screen with true as its
            // result.
            collectResource(checkVerifyCodeUseCase.verifyCode(code), block = {
                showToast(R.string.complete_code_validation)
                finishWith(true)
            })
        }
    }

    fun handleBack() = when (step.value) {
        VerifyStep.VerifyCodeRequest -> finish()
        // Returning to the request step keeps the old expiry; the code is cleared on the next
        // request.
        VerifyStep.VerifyCodeCheck -> {
            stepFlow.update { VerifyStep.VerifyCodeRequest }
            post(ViewState.Reset)
        }
    }

    /**
     * Each flow persists under its own key, so the keys must stay distinct.
     */
    companion object {
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        private const val KEY_CODE = "KEY_CODE"
        private const val KEY_VERIFY_CODE_EXPIRE_AT = "KEY_VERIFY_CODE_EXPIRE_AT"
        private const val KEY_STEP = "KEY_STEP"
    }

    /**
     * A state flow that starts from the value saved under key and saves each new value there, so
     * it survives the process being recreated.
     */
    private fun <T> savedMutableStateFlow(savedStateHandle: SavedStateHandle, key: String, initialValue: T): MutableStateFlow<T> {
        // A saved value takes precedence, and a missing or null entry falls back to initialValue.
        val flow = MutableStateFlow(savedStateHandle.get<T>(key) ?: initialValue)
        viewModelScope.launch {
            // Writes every value back to the handle, the initial one included, for as long as
            // viewModelScope lives.
            flow.collect { savedStateHandle.set(key, it) }
        }
        return flow
    }
}
