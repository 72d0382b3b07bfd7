/*
 * Serves as the view model for the register bottom sheet. It seeds registerDetail from the
 * required KEY_REGISTER_DETAIL saved-state entry, derives registerStarted from it, and sends
 * analytics logs. A close request runs the parent handling and then logs REGISTER_FROM_FOOTER,
 * while the fragment calls logRegisterFromDragUpFooter after a drag-up expansion.
 */
package kr.mimevik.heydealer.ui.register

import app.common.AnalyticsEvent
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import event.EmptyEvent
import app.binding.adapter.getRequired
import kotlinx.coroutines.launch
import register.detail.RegisterDetailViewModel
import usecase.SendLogUseCase

class RegisterBottomViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val logUserActionUseCase: SendLogUseCase
) : RegisterDetailViewModel<EmptyEvent>(savedStateHandle.getRequired("KEY_REGISTER_DETAIL")) {

    /**
     * Recomputed on each registerDetail emission.
     */
    val registerStarted: LiveData<Boolean> =
        registerDetail.map {
            it.registerCar.register.isStarted
        }

    private fun logMyCarPriceRegister(event: AnalyticsEvent) {
        // Runs in viewModelScope, so an unfinished send is cancelled when the view model is
        // cleared. It is sent without the loading state, and the result block does nothing.
        viewModelScope.launch {
            // Without a detail or hash id, nothing is sent.
            val carHashId = registerDetail.value?.registerCar?.hashId ?: return@launch
            // 결과는 사용하지 않는다
            collectResource(logUserActionUseCase.sendLog(carHashId, event), block = { }, withLoading = false)
        }
    }

    private fun logRegisterFromFooter() {
        logMyCarPriceRegister(AnalyticsEvent.REGISTER_FROM_FOOTER)
    }

    override fun onCloseRequested() {
        // Parent close handling runs first, then the footer log is sent.
        super.onCloseRequested()
        logRegisterFromFooter()
    }

    fun logRegisterFromDragUpFooter() {
        logMyCarPriceRegister(AnalyticsEvent.REGISTER_FROM_DRAG_UP_FOOTER)
    }
}
