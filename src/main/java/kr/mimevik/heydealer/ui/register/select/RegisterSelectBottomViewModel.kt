/*
 * Reads a RegisterDetailModel from saved state under "KEY_REGISTER_DETAIL" and hands it to
 * RegisterDetailViewModel. It turns a chosen register method into one of two one-shot events. It
 * also takes an abTest flag from the register detail once, at construction.
 */
package kr.mimevik.heydealer.ui.register.select

import androidx.lifecycle.SavedStateHandle
import register.detail.RegisterDetailViewModel
import activity.Singleton
import app.binding.adapter.getRequired
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.SelectRegisterInfoModel
import app.util2.EventSubject
import app.util2.LiveEvent

class RegisterSelectBottomViewModel(savedStateHandle: SavedStateHandle) :
    RegisterDetailViewModel<Singleton>(savedStateHandle.getRequired<RegisterDetailModel>("KEY_REGISTER_DETAIL")) {
    private val selfEvent = EventSubject<Unit>()
    val selfEventLive: LiveEvent<Unit> = selfEvent

    private val preInspectionEvent = EventSubject<Unit>()
    val preInspectionEventLive: LiveEvent<Unit> = preInspectionEvent

    /**
     * Evaluated once when the view model is built. A null registerDetail value throws
     * IllegalArgumentException and construction fails, and later value changes never update the
     * flag.
     */
    private val isLegacyZeroRequestImprovement = registerDetail.let { detail ->
        val value = detail.value ?: throw IllegalArgumentException("LiveData value is null: $detail")
        value.registerCar.etc.abTest.isLegacyZeroRequestFormImprovement
    }

    val isLegacyZeroRequestEnabled: Boolean
        get() = isLegacyZeroRequestImprovement

    fun onRegisterMethodSelected(registerMethod: SelectRegisterInfoModel) {
        // Self is matched by equality and PreInspection by type; any other model posts no event.
        if (registerMethod == SelectRegisterInfoModel.Self) {
            selfEvent.postResult(Unit)
        } else if (registerMethod is SelectRegisterInfoModel.PreInspection) {
            preInspectionEvent.postResult(Unit)
        }
    }
}
