/*
 * Base screen that binds a layout to a view model and turns the view model's event flows into
 * screen actions. In onCreate it resets the status bar, gives the binding this activity as
 * lifecycle owner along with the viewModel and lifecycleOwner variables, then starts two
 * collectors through repeatOnStarted. Library events (finish with a result, hide the keyboard,
 * toasts, haptic) are handled here, and screen-specific events go to the subclass's
 * handleViewEvent. Because viewModel is read during onCreate, a subclass must have it ready by
 * then.
 */
package activity

import app.binding.adapter.hideKeyboard
import app.binding.adapter.observe
import adapter.putExtra
import app.binding.adapter.repeatOnStarted
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.BR
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.library.mvvm.LibraryViewModel
import app.util2.LiveEvent
import app.util2.Toaster

abstract class BaseActivity2<B : ViewDataBinding, VM : LibraryViewModel<VE>, VE : ViewEvent>(
    @LayoutRes override val layoutId: Int,
    override val screenName: String,
) : BaseActivity<B>() {

    abstract val viewModel: VM

    abstract fun handleViewEvent(event: VE)

    private fun setResultAndFinish(
        isComplete: Boolean,
        extra: Map<String, Any?>?,
    ) {
        // A Finish event with isComplete true gives RESULT_OK; any other value gives
        // RESULT_CANCELED.
        val result = if (isComplete) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
        // An Intent is set even when extra is null, so the caller then gets a data Intent with no
        // extras.
        val intent = Intent()
        extra?.forEach {
            intent.putExtra(it.key, it.value)
        }
        // setResult has to come before finish so that the result goes back to the caller.
        setResult(result, intent)
        finish()
    }

    private fun observeEvent() = repeatOnStarted {
        // Events typed VE from viewState go unchanged to the subclass's handleViewEvent.
        viewModel.viewState.collect(::handleViewEvent)
    }

    private fun observeLibraryEvent() = repeatOnStarted {
        viewModel.events.collect {
            when (it) {
                is LibraryViewModel.ViewEvent.Finish -> setResultAndFinish(
                    it.isComplete,
                    it.data,
                )

                // The keyboard is hidden only when some view has focus; with no focused view
                // nothing happens.
                LibraryViewModel.ViewEvent.Clear -> currentFocus?.hideKeyboard()
                is LibraryViewModel.ViewEvent.ShowToast -> showToast(
                    it.text,
                    it.type,
                )

                is LibraryViewModel.ViewEvent.ShowToastRes -> showToast(
                    it.textResId,
                    it.type,
                )

                is LibraryViewModel.ViewEvent.Haptic -> trackEvent(it.type)
            }
        }
    }

    /**
     * Lets a subclass observe LiveData with this activity as the owner, without passing it in each
     * time.
     */
    protected fun <T> LiveData<T>.observeLiveData(action: (T) -> Unit) {
        observe(this@BaseActivity2, action)
    }

    protected fun <T> LiveEvent<T>.observeFlow(action: (T) -> Unit) {
        observe(this@BaseActivity2, action)
    }

    /**
     * launchWhenStarted holds the toast until the activity is at least STARTED, so an event that
     * arrives in the background shows once the screen returns.
     */
    protected fun showToast(
        text: CharSequence,
        type: ToastTypeModel,
    ) = lifecycleScope.launchWhenStarted {
        Toaster.showWithType(
            text = text,
            type = type,
        )
    }

    protected fun showToast(
        @StringRes textRes: Int,
        type: ToastTypeModel,
    ) = lifecycleScope.launchWhenStarted {
        Toaster.showResWithType(
            textId = textRes,
            type = type,
        )
    }

    /**
     * The block gets the view model both as receiver and as argument, so it can use either form.
     */
    protected inline fun withViewModel(action: VM.(VM) -> Unit) {
        viewModel.action(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        withBinding {
            setLifecycleOwner(this@BaseActivity2)
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.lifecycleOwner, this@BaseActivity2)
        }
        // Library events are wired before the subclass's events, and both start from onCreate,
        // which runs once per activity instance.
        observeLibraryEvent()
        observeEvent()
    }
}
