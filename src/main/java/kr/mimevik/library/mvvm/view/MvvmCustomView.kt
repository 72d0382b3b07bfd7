/*
 * Base custom view that connects a data-binding layout to a view model and turns the view model's
 * streams into UI actions. When the view is attached to a window, it sets the binding's lifecycle
 * owner and its viewModel and view variables. It then starts collecting the shared library events
 * (haptics, keyboard clear, toasts, finishing the host) and the subclass's own stream through
 * handleEvent. The collect and bind helpers let subclasses observe with this view as the owner.
 * Instance state is saved as a SavedState that pairs the superclass state with the view model's
 * own state.
 */
package kr.mimevik.library.mvvm.view

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import activity.ViewEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.BR
import app.binding.adapter.findFragmentActivity
import app.binding.adapter.hideKeyboard
import extensions.observeState
import extensions.observeValue
import app.binding.adapter.repeatOnResumed
import app.util2.LiveEvent
import app.util2.Toaster
import kotlinx.coroutines.flow.StateFlow
import kr.mimevik.library.mvvm.LibraryViewModel
import kr.mimevik.library.ui.base.BindingLifecycleView
import kr.mimevik.library.util.Haptics

/**
 * To observe event of ViewModel
 */
abstract class MvvmCustomView<B : ViewDataBinding, VM : MvvmViewModel<State, VE>, State : MvvmViewModel.ViewState, VE : ViewEvent>(
    layoutId: Int,
    context: Context,
    attrs: AttributeSet?
) : BindingLifecycleView<B>(layoutId, context, attrs) {

    /**
     * Used only for LibraryViewModel.ViewEvent.Haptic events, which pass their type to perform.
     */
    private val messenger = Haptics.getHaptics(context)

    /**
     * Subclasses supply it, and it is read on attach and on save and restore, so it must be ready
     * by then.
     */
    protected abstract val viewModel: VM

    abstract fun handleEvent(event: VE)

    private fun observeEvent() {
        repeatOnResumed {
            // Each emission of viewState is handed to the subclass's handleEvent.
            viewModel.viewState.collect { handleEvent(it) }
        }
    }

    private fun observeLibraryEvent() {
        repeatOnResumed {
            viewModel.events.collect {
                when (it) {
                    is LibraryViewModel.ViewEvent.Haptic -> messenger.perform(it.type)
                    // If no child holds focus, focusedChild is null and the keyboard is left
                    // alone.
                    LibraryViewModel.ViewEvent.Clear -> focusedChild?.hideKeyboard()
                    is LibraryViewModel.ViewEvent.ShowToast -> Toaster.showWithType(it.text, it.type)
                    is LibraryViewModel.ViewEvent.ShowToastRes -> Toaster.showResWithType(it.textResId, it.type)
                    is LibraryViewModel.ViewEvent.Finish -> finishHostWithResult(it.isComplete)
                }
            }
        }
    }

    /**
     * These helpers pass this view as the owner, so subclasses never have to name it.
     */
    protected fun <T> StateFlow<T>.collectFlow(action: (T) -> Unit) {
        observeState(this@MvvmCustomView, action)
    }

    protected fun <T> LiveEvent<T>.collectEvents(action: (T) -> Unit) {
        this.observe(this@MvvmCustomView, action)
    }

    protected fun <T> LiveData<T>.collectLiveData(action: (T) -> Unit) {
        observeValue(this@MvvmCustomView, action)
    }

    /**
     * Infix forms allow writing event bindEventTo { ... } or flow bindTo { ... } instead of
     * calling the collect helpers.
     */
    protected infix fun <T> LiveEvent<T>.bindEventTo(action: (T) -> Unit) = collectEvents(action)

    protected infix fun <T> StateFlow<T>.bindTo(action: (T) -> Unit) = collectFlow(action)

    // Callers use the view model both as receiver and as the lambda's parameter.
    protected fun withViewModel(action: VM.(VM) -> Unit) {
        action(viewModel, viewModel)
    }

    protected fun withBinding(action: B.() -> Unit) {
        action(binding)
    }

    private fun finishHostWithResult(result: Boolean) {
        context.findFragmentActivity().run {
            // For example, Finish(isComplete = true) sets RESULT_OK and false sets
            // RESULT_CANCELED; onBackPressed then leaves the host with that result.
            setResult(if (result) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            onBackPressed()
        }
    }

    override fun onSaveInstanceState(): SavedState {
        // saveState may return null, in which case only the superclass state is carried.
        return SavedState(
            super.onSaveInstanceState(),
            viewModel.saveState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            (state.state as? State)?.let {
                viewModel.restoreState(it)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Making this view the lifecycle owner lets LiveData expressions in the layout update
        // while it is active, and the two variables expose the view model and the view to the
        // layout.
        withBinding {
            setLifecycleOwner(this@MvvmCustomView)
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.view, this@MvvmCustomView)
        }

        // Collection starts only here, so a view that is never attached does not observe its view
        // model.
        observeLibraryEvent()
        observeEvent()
    }
}
