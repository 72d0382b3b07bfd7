/*
 * Holds the error text taken from saved state and turns user actions into events. retry posts
 * Restart and exit posts Exit, and ErrorActivity handles both.
 */
package kr.mimevik.library.ui.error

import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import activity.ViewEvent
import kr.mimevik.library.mvvm.LibraryViewModel

class ErrorViewModel(
    savedStateHandle: SavedStateHandle
) : LibraryViewModel<ErrorViewModel.Event>() {
    sealed class Event : activity.ViewEvent {
        object Restart : Event()
        object Exit : Event()
    }

    /**
     * This reads the key that ErrorActivity.start puts into the launch extras.
     */
    val errorText: String = savedStateHandle.getRequired("KEY_ERROR_TEXT")
    val retryable: Boolean = false

    fun retry() {
        postEvent(Event.Restart)
    }

    fun exit() {
        postEvent(Event.Exit)
    }

    private fun postEvent(event: Event) = post(event)
}
