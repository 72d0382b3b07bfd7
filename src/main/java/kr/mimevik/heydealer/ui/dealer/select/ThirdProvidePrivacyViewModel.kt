/*
 * Holds the dealer name for the consent dialog, read once from saved state, and posts Dismissed
 * for the fragment to forward.
 */
package kr.mimevik.heydealer.ui.dealer.select

import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel
import activity.ViewEvent
import app.binding.adapter.getRequired

class ThirdProvidePrivacyViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<ThirdProvidePrivacyViewModel.Event>() {

    sealed class Event : activity.ViewEvent {
        object Dismissed : Event()
    }

    val dealerName: String = savedStateHandle.getRequired(KEY_DEALER_NAME)

    fun dismiss2() {
        // Dismissed is posted before the loading indicator is hidden.
        post(Event.Dismissed)
        hideLoading()
    }

    companion object {
        const val KEY_DEALER_NAME = "KEY_DEALER_NAME"
    }
}
