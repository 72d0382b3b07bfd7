/*
 * Holds the state for the seal certificate dialog. The certificate model and the car hash id both
 * come from the SavedStateHandle under the companion keys, which the dialog's newInstance fills.
 * Views read certificateInfo, call logCertificateClick to record the car and close, and call
 * requestScreenCapture so the fragment takes a screenshot.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.prefs.PreferenceStore
import kotlinx.coroutines.flow.StateFlow
import kr.mimevik.heydealer.model.SealCertificateInfoModel

class SealCertificateInfoViewModel(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<SealCertificateInfoViewModel.Event>() {

    sealed class Event : activity.ViewEvent {
        object CaptureRequested : Event()
    }

    private val certificateInfoFlow =
        savedStateHandle.savedStateFlow<SealCertificateInfoModel>(KEY_SEAL_CERTIFICATE_INFO)

    private val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)

    /**
     * The car id is recorded in PreferenceStore before finish is called, so the record is made on
     * the same click that closes the dialog.
     */
    fun logCertificateClick() {
        PreferenceStore.recordSealCertificate(carHashId)
        finish()
    }

    /**
     * The flow is exposed as a read-only StateFlow, so callers can observe the certificate but not
     * replace it.
     */
    val certificateInfo: StateFlow<SealCertificateInfoModel>
        get() = certificateInfoFlow

    fun requestScreenCapture() {
        post(Event.CaptureRequested)
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_SEAL_CERTIFICATE_INFO = "KEY_SEAL_CERTIFICATE_INFO"
    }

}
