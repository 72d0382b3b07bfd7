/*
 * Base fragment that inflates a data-binding layout from the constructor's layout id and binds the
 * view model and the fragment itself into it. Once the view exists, it collects
 * viewModel.viewState into the subclass's handleViewEvent and handles the shared events: haptics,
 * keyboard hiding, toasts and finishing. A destroyed flag is cleared in onCreateView and set in
 * onDestroyView, so the binding getter can report access after the view is gone. Subclasses supply
 * viewModel, handleViewEvent and releaseResources, and releaseResources runs after the view is
 * destroyed.
 */
package kr.mimevik.library.mvvm

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.BR
import app.binding.adapter.hideKeyboard
import app.binding.adapter.letIfNotNull
import app.binding.adapter.observe
import app.binding.adapter.repeatOnStarted
import app.util2.ErrorHandler
import app.util2.LiveEvent
import app.util2.Toaster
import activity.ViewEvent
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.library.util.Haptics

abstract class LibraryFragment<B: ViewDataBinding, VM : LibraryViewModel<VE>, VE: ViewEvent>(
    @LayoutRes private val layoutResId: Int
) : Fragment() {
    /**
     * Read in onViewCreated for binding and collection, so it must be usable by then.
     */
    abstract val viewModel: VM
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: B
    /**
     * True from onDestroyView until the next onCreateView.
     */
    private var destroyed = false
    /**
     * Lazy, so requireContext is only called on the first Haptic event, while the fragment is
     * attached.
     */
    private val helper by lazy {
        Haptics.getHaptics(requireContext())
    }

    private fun finishWithResult(
        isComplete: Boolean
    ) {
        // If there is no activity, nothing happens; otherwise isComplete true sets RESULT_OK,
        // false sets RESULT_CANCELED, and then a back press follows.
        activity.letIfNotNull { activity ->
            activity.setResult(
                if (isComplete) { Activity.RESULT_OK } else { Activity.RESULT_CANCELED }
            )
            activity.onBackPressed()
        }
    }

    abstract fun handleViewEvent(event: VE)

    private fun observeEvent() {
        // Called from onViewCreated, so each recreated view starts a new collector.
        repeatOnStarted {
            viewModel.viewState.collect {
                handleViewEvent(it)
            }
        }
    }

    private fun observeLibraryEvent() {
        repeatOnStarted {
            viewModel.events.collect { event ->
                when (event) {
                    is LibraryViewModel.ViewEvent.Haptic -> helper.perform(event.type)
                    // requireView throws if the event arrives while the fragment has no view.
                    LibraryViewModel.ViewEvent.Clear -> requireView().hideKeyboard()
                    is LibraryViewModel.ViewEvent.ShowToast -> showToast(event.text, event.type)
                    is LibraryViewModel.ViewEvent.ShowToastRes -> showToast(event.textResId, event.type)
                    is LibraryViewModel.ViewEvent.Finish -> finishWithResult(event.isComplete)
                }
            }
        }
    }

    protected fun withBinding(action: B.() -> Unit) {
        binding.action()
    }

    protected val binding: B get() {
        val binding = _binding
        // Access after onDestroyView is only reported; the stale binding is still returned
        if (destroyed) {
            ErrorHandler.handleError(
                IllegalArgumentException(
                    "[존재할 수 없는 case]Fragment에서 Destroy 이후 binding에 접근하려고함"
                )
            )
        }
        return binding
    }

    /**
     * Tied to viewLifecycleOwner, so it may only be called between onCreateView and onDestroyView,
     * and observers stop with the view.
     */
    protected fun <T> LiveData<T>.observeLiveData(action: (T) -> Unit) {
        observe(viewLifecycleOwner, action)
    }

    protected fun <T> LiveEvent<T>.observeFlow(action: (T) -> Unit) {
        observe(viewLifecycleOwner, action)
    }

    /**
     * launchWhenStarted holds the toast until the fragment is at least STARTED.
     */
    protected fun showToast(@StringRes res: Int, type: ToastTypeModel) = lifecycleScope.launchWhenStarted {
        Toaster.showResWithType(res, type)
    }

    protected fun showToast(text: CharSequence, type: ToastTypeModel) = lifecycleScope.launchWhenStarted {
        Toaster.showWithType(text, type)
    }

    protected fun withViewModel(action: VM.() -> Unit) {
        viewModel.action()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim: Animation? = super.onCreateAnimation(transit, enter, nextAnim)
        // When super supplies no animation, nextAnim is loaded instead; nextAnim 0 means none, so
        // null is returned.
        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(activity, nextAnim)
        }
        anim?.let {
            val lifecycle = lifecycle
            // The listener also observes the fragment lifecycle, so it can detach itself on
            // ON_DESTROY.
            it.setAnimationListener(object : Animation.AnimationListener, LifecycleObserver {
                init {
                    lifecycle?.addObserver(this)
                }

                override fun onAnimationEnd(animation: Animation) {
                    this@LibraryFragment.onAnimationEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {
                    this@LibraryFragment.onAnimationRepeat()
                }

                override fun onAnimationStart(animation: Animation) {
                    this@LibraryFragment.onAnimationStart()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // After this, the animation no longer calls back into the destroyed fragment.
                    it.setAnimationListener(null)
                }
            })
        }
        return anim
    }

    protected open fun onAnimationStart() {}

    protected open fun onAnimationEnd() {}

    protected open fun onAnimationRepeat() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
        destroyed = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is set before releaseResources, so binding access during cleanup is reported.
        destroyed = true
        releaseResources()
    }

    abstract fun releaseResources()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding {
            lifecycleOwner = viewLifecycleOwner
            // Layouts that declare the variables viewModel and fragment receive these values for
            // binding expressions.
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.fragment, this@LibraryFragment)
        }
        observeLibraryEvent()
        observeEvent()
    }

}
