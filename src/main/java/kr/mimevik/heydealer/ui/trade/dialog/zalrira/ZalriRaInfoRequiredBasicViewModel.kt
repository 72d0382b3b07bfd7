/*
 * Holds two text inputs, works out whether both are filled, and on completion submits them through
 * the use case with the car hash id from saved state, each first passed through
 * encryptWithPublicKey with the public key of the required info. canComplete is a MediatorLiveData
 * fed by both inputs, and a change to either recomputes the flag from the current values of both.
 * The result of the submission reaches observers through events3.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.binding.time.encryptWithPublicKey
import event.EmptyEvent
import app.model4.LoginCredential
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import usecase.UpdateZalriRaAuthUseCase

class ZalriRaInfoRequiredBasicViewModel(
    savedStateHandle: SavedStateHandle,
    private val sendZalriRaInfoUseCase: UpdateZalriRaAuthUseCase
) : BaseViewModel<EmptyEvent>() {

    companion object

    private val carHashId: String = savedStateHandle.getRequired("KEY_CAR_HASH_ID")

    val zalriRaInfo: ZalriRaInfoModel.Required = savedStateHandle.getRequired("KEY_HOME_TAX_INFO")

    val firstInput = MutableLiveData<String>()
    val secondInput = MutableLiveData<String>()
    /**
     * Its sources only deliver while canCompleteLiveData is observed, so the flag is not kept up
     * to date without an observer.
     */
    private val canComplete = MediatorLiveData<Boolean>().apply {
        addSource(firstInput) { onFirstInputChanged(it) }
        addSource(secondInput) { onSecondInputChanged(it) }
    }
    val canCompleteLiveData: LiveData<Boolean> = canComplete

    private fun onFirstInputChanged(input: String?) {
        updateCanComplete()
    }

    private fun onSecondInputChanged(input: String?) {
        updateCanComplete()
    }

    private fun updateCanComplete() {
        // For example, a first input of "user" and a second of "  " gives false, because a blank
        // second input counts as missing. Two non-blank inputs give true.
        canComplete.value = !firstInput.value.isNullOrBlank() && !secondInput.value.isNullOrBlank()
    }

    fun complete() {
        dismiss()
        // Returns without submitting if either input was never set. An empty string is not null,
        // so it still gets past this check.
        val id = firstInput.value ?: return
        val password = secondInput.value ?: return

        val submitId = id.encryptWithPublicKey(zalriRaInfo.publicKey)
        val submitPassword = password.encryptWithPublicKey(zalriRaInfo.publicKey)
        // The block passed to collectResource calls hapticSuccess and posts Unit to eventChannel3,
        // which the view sees as events3.
        viewModelScope.launch {
            collectResource(
                sendZalriRaInfoUseCase(carHashId, LoginCredential.BasicCredential(submitId, submitPassword)),
                block = {
                    hapticSuccess()
                    eventChannel3.postResult(Unit)
                },
            )
        }
    }

    private val eventChannel3: EventSubject<Unit> = EventSubject()
    val events3: LiveEvent<Unit> = eventChannel3
}
