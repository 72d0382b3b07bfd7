/*
 * Runs the account drop-out flow in two steps. requestDropOut only emits a drop-out event once the
 * agreed flag is true, and otherwise shows a validation toast. dropOut awaits the use case and, on
 * a non-null result, resets the stored login preferences and emits a finish event. requestDropOut
 * never calls dropOut itself.
 */
package kr.mimevik.heydealer.ui.main.appinfo

import activity.Singleton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.prefs.PreferenceStore
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import usecase.GetUserInfoUseCase

class DropOutViewModel(
    private val dropOutUseCase: GetUserInfoUseCase
) : BaseViewModel<Singleton>() {
    val agreed = MutableLiveData<Boolean>()

    private val dropOutEvent = EventSubject<Unit>()
    val dropOutEvents: LiveEvent<Unit> = dropOutEvent

    private val finishEvent = EventSubject<Unit>()
    val finishEvents: LiveEvent<Unit> = finishEvent

    fun requestDropOut() {
        // A null value, as when agreed was never set, counts as not agreed, the same as false.
        if (agreed.value != true) {
            showToast(R.string.agree_drop_out_validate_message)
            return
        }

        dropOutEvent.postResult(Unit)
    }

    fun dropOut() {
        viewModelScope.launch {
            await(dropOutUseCase.getUserInfo())?.let {
                // Clear the stored session so the next start requires a fresh login
                PreferenceStore.put("PREF_JWT_TOKEN", "")
                PreferenceStore.put("preferenceKeyIsAutoLogin", false)
                finishEvent.postResult(Unit)
            }
        }
    }
}
