/*
 * Base class for data-bound dialog fragments driven by a LibraryViewModel. onCreateView takes the
 * binding and root view from the subclass's createBindingView. onViewCreated then gives the
 * binding its lifecycle owner and variables, starts two collectors and widens the dialog window.
 * One collector handles shared library events (haptics, keyboard hiding, toasts, finishing) here.
 * The other passes every viewState value to the subclass's handleEvent.
 */
package kr.mimevik.library.mvvm

import activity.ViewEvent
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.BR
import app.binding.adapter.hideKeyboard
import app.binding.adapter.letIfNotNull
import app.binding.adapter.observe
import app.binding.adapter.repeatOnStarted
import app.util2.LiveEvent
import app.util2.Toaster
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.library.util.Haptics

/**
 * VM is bound to LibraryViewModel<VE> so that the values collected from viewState have the same
 * type that handleEvent accepts.
 */
abstract class BaseLibraryDialogFragment<B: ViewDataBinding, VM: LibraryViewModel<VE>, VE: ViewEvent> : DialogFragment() {
    abstract val viewModel: VM

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B
        private set

    /**
     * Lazy, so requireContext runs only on the first haptic event, while the fragment is attached.
     */
    private val util by lazy { Haptics.HapticsLocator.getHaptics(requireContext()) }

    /**
     * The returned view becomes the fragment's root and need not be the binding's own root;
     * LibraryDialogFragment returns an outer wrapper view.
     */
    protected abstract fun createBindingView(inflater: LayoutInflater, group: ViewGroup?): Pair<B, View>

    protected fun withBinding(action: B.() -> Unit) = binding.action()

    /**
     * Lets a subclass write binding { ... } for withBinding { ... }.
     */
    protected operator fun B.invoke(action: B.() -> Unit) = action()

    protected fun withViewModel(action: VM.() -> Unit) = viewModel.action()

    /**
     * Called for each value collected from viewModel.viewState after observeEvent starts.
     */
    abstract fun handleEvent(event: VE)

    /**
     * Uses viewLifecycleOwner, so call it only while the fragment has a view, from onViewCreated
     * up to onDestroyView.
     */
    protected fun <T> LiveData<T>.observe(action: (T) -> Unit) {
        observe(viewLifecycleOwner, action)
    }

    protected fun <T> LiveEvent<T>.observe(action: (T) -> Unit) {
        this.observe(viewLifecycleOwner, action)
    }

    // Adds the dialog through a transaction of its own instead of the default show
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@BaseLibraryDialogFragment, tag)
            // Allowing state loss lets show run after the host has saved its state without
            // throwing, but the dialog may then not be restored.
            commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return createBindingView(inflater, group).let { (b, view) ->
            binding = b
            view
        }
    }

    /**
     * The toast waits until the fragment is at least STARTED, and stays pending while it is
     * stopped.
     */
    protected fun showToast(@StringRes textResId: Int, type: ToastTypeModel) = lifecycleScope.launchWhenStarted {
        Toaster.showResWithType(textResId, type)
    }

    protected fun showToast(text: CharSequence, type: ToastTypeModel) = lifecycleScope.launchWhenStarted {
        Toaster.showWithType(text, type)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The layout must declare viewModel and fragment variables for these setVariable calls to
        // bind anything; the lifecycle owner lets LiveData expressions in the layout update.
        withBinding {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.fragment, this@BaseLibraryDialogFragment)
        }

        // The library event collector is started before the subclass's viewState collector.
        observeLibraryEvent()

        observeEvent()

        // copyFrom keeps the current window attributes, and only width and height are overridden;
        // the reassignment is what applies them to the window.
        dialog?.window?.apply {
            val params = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            attributes = params
        }
    }

    /**
     * For example, Finish(true) sets RESULT_OK and dismisses, while Finish(false) sets
     * RESULT_CANCELED and cancels the dialog, which notifies cancel listeners before dismissing.
     */
    private fun finishWithResult(finish: Boolean) {
        activity.letIfNotNull {
            it.setResult(if (finish) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        }
        if (finish) {
            dismiss()
        } else {
            dialog?.cancel()
        }
    }

    private fun observeEvent() {
        repeatOnStarted {
            viewModel.viewState.collect {
                handleEvent(it)
            }
        }
    }

    private fun observeLibraryEvent() {
        repeatOnStarted {
            viewModel.events.collect { event ->
                when(event) {
                    is LibraryViewModel.ViewEvent.Haptic -> {
                        util.perform(event.type)
                    }

                    // Hides the keyboard from the root's focused direct child; nothing happens
                    // when no child has focus.
                    LibraryViewModel.ViewEvent.Clear -> {
                        (view as ViewGroup).focusedChild?.hideKeyboard()
                    }

                    is LibraryViewModel.ViewEvent.ShowToast -> {
                        showToast(event.text, event.type)
                    }

                    is LibraryViewModel.ViewEvent.ShowToastRes -> {
                        showToast(event.textResId, event.type)
                    }

                    is LibraryViewModel.ViewEvent.Finish -> {
                        finishWithResult(event.isComplete)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
