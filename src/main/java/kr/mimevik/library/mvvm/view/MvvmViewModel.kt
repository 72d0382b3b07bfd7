package kr.mimevik.library.mvvm.view

import activity.ViewEvent
import android.os.Parcelable
import kr.mimevik.library.mvvm.LibraryViewModel

/**
 * To manage state of view.
 */
abstract class MvvmViewModel<T : MvvmViewModel.ViewState, VE: ViewEvent> : LibraryViewModel<VE>() {

    /**
     * Make a saved state to save to bundle.
     */
    abstract fun saveState(): T?

    /**
     * Restore saved values.
     */
    abstract fun restoreState(state: T)

    /**
     * Parcelable so the state can be written into SavedState with the view's state.
     */
    interface ViewState : Parcelable
}
