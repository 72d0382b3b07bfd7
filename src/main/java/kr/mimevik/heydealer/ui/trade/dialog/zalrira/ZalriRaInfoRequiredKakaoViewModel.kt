/*
 * Runs a Kakao authentication dialog that submits ZalriRa info for a car whose hash id comes from
 * saved state. requestAuth checks the typed phone number, asks the request use case for an auth,
 * and posts ShowPending with the mapped result. onKakaoAuthReceived stores the auth hash id and
 * starts a countdown that dismisses the dialog at zero. complete sends that hash id as a Kakao
 * credential through the update use case and fires completeEvents on success. authJob holds the
 * one running countdown and is shared by the timer, dismissAuth and onCleared.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.model4.LoginCredential
import app.util2.EventSubject
import app.util2.LiveEvent
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.binding.adapter.onSuccessCompletion
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import kr.mimevik.heydealer.model.KakaoAuthModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.CallSellerUseCase
import usecase.UpdateZalriRaAuthUseCase
import java.util.Locale

class ZalriRaInfoRequiredKakaoViewModel(
    savedStateHandle: SavedStateHandle,
    private val requestKakaoAuthUseCase: CallSellerUseCase,
    private val sendZalriRaInfoUseCase: UpdateZalriRaAuthUseCase,
) : BaseViewModel<ZalriRaInfoRequiredKakaoViewModel.ViewEvent>() {

    val carHashId: String = savedStateHandle.getRequired("KEY_CAR_HASH_ID")

    val zalriRaInfo: ZalriRaInfoModel.Required = savedStateHandle.getRequired("KEY_HOME_TAX_INFO")

    /**
     * Only onKakaoAuthReceived sets this, so calling complete before it throws because the
     * lateinit property is still unset.
     */
    private lateinit var kakaoAuthHashId: String

    val phoneNumber = MutableLiveData<String>()

    private val timerText: MutableLiveData<String> = MutableLiveData()

    val timerLiveData: LiveData<String> = timerText

    private var authJob: Job? = null

    private val completeChannel = EventSubject<Unit>()
    val completeEvents: LiveEvent<Unit> = completeChannel

    /**
     * Splits seconds into zero-padded minutes and seconds; for example, 125 becomes "02 : 05".
     */
    private fun updateTimerText(remainingSeconds: Int) {
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        timerText.value = String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds)
    }

    /**
     * Cancels any earlier countdown so only one runs. For a timeout of 3, the text shows 00 : 03
     * at once, then 00 : 02, 00 : 01 and 00 : 00 one second apart, and then dismissAuth runs.
     */
    private fun startAuthExpireTimer(timeout: Int) {
        authJob?.cancel()
        authJob = viewModelScope.launch {
            updateTimerText(timeout) // 초기 타이머 텍스트를 업데이트

            (timeout - 1 downTo 0).toList().asFlow().onEach {
                // The delay comes before each value is emitted, so each value appears one second
                // after the one before it.
                delay(1000L)
            }.onSuccessCompletion {
                // 타이머 종료 시
                dismissAuth()
            }.collect { updateTimerText(it) }
        }
    }

    fun dismissAuth() {
        authJob?.cancel()
        post(ViewEvent.Dismiss)
    }

    // 카카오 인증 정보 저장
    fun onKakaoAuthReceived(kakaoAuth: KakaoAuthModel) {
        kakaoAuthHashId = kakaoAuth.hashId
        startAuthExpireTimer(kakaoAuth.timeout)
    }

    override fun onCleared() {
        authJob?.cancel()

        super.onCleared()
    }

    /**
     * Calls dismiss first, then sends the stored Kakao auth hash id. The block given to
     * collectResource plays the haptic and posts to completeEvents.
     */
    fun complete() {
        dismiss()

        viewModelScope.launch {
            val resource = sendZalriRaInfoUseCase(
                carHashId,
                LoginCredential.KakaoCredential(kakaoAuthHashId)
            )
            collectResource(resource, block = {
                hapticSuccess()
                completeChannel.postResult(Unit)
            })
        }
    }

    fun requestAuth() {
        clearLoading()

        val phoneNumberText = phoneNumber.value
        // A null number or one shorter than 11 characters shows a toast and sends no request; a
        // longer one is passed on unchanged.
        if (phoneNumberText == null || phoneNumberText.length < 11) {
            showToast(R.string.home_tax_phone_number_short_length_toast)
            return
        }

        viewModelScope.launch {
            val resource =
                requestKakaoAuthUseCase(carHashId, phoneNumberText).mapDataFlow {
                    it.toPresentation()
                }
            collectResource(resource, block = {
                post(ViewEvent.ShowPending(it))
            })
        }
    }

    sealed class ViewEvent : activity.ViewEvent {
        object Dismiss : ViewEvent()

        data class ShowPending(val kakaoAuth: KakaoAuthModel) : ViewEvent()
    }

    companion object {
    }
}
