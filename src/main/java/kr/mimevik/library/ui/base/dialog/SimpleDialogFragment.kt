/*
 * Shows a dialog built on the shared dialog_simple layout, with a caller-chosen data-binding
 * layout inflated into its container. Builder packs the layout id and button texts into the
 * fragment arguments, then shows the fragment from either a fragment or an activity. On attach,
 * the fragment takes its listener from the target fragment, or else from the host context. confirm
 * and cancel dismiss the dialog and report the fragment tag to that listener, while the private
 * Bundle helpers read typed arguments and report mismatched types through ErrorHandler.
 */
package kr.mimevik.library.ui.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import activity.Singleton
import app.binding.SimpleDialogBindingBase
import app.util2.ErrorHandler
import viewmodel.ViewModelHolder
import kr.mimevik.library.R
import kr.mimevik.library.mvvm.LibraryDialogFragment

open class SimpleDialogFragment<B : ViewDataBinding> : LibraryDialogFragment<SimpleDialogBindingBase, ViewModelHolder, Singleton>(R.layout.dialog_simple) {
    companion object {
        val TAG: String = SimpleDialogFragment::class.java.simpleName

        const val ARGUMENT_LAYOUT_RES_ID = "ARGUMENT_LAYOUT_RES_ID"
        const val ARGUMENT_CONFIRM = "ARGUMENT_CONFIRM"
        const val ARGUMENT_CANCEL = "ARGUMENT_CANCEL"
    }

    /**
     * initializer runs inside buildArguments, so it can set confirmText and cancelText just before
     * they are written; subclasses may override buildArguments and createFragment to add arguments
     * or return a subclass.
     */
    open class Builder<B : ViewDataBinding>(
        @LayoutRes val layoutResId: Int,
        private val initializer: (Builder<B>.() -> Unit)? = null
    ) {
        var confirmText = ""
        var cancelText = ""

        protected open fun buildArguments(): Bundle {
            initializer?.invoke(this)
            return Bundle().apply {
                putInt(ARGUMENT_LAYOUT_RES_ID, layoutResId)
                putString(ARGUMENT_CONFIRM, confirmText)
                putString(ARGUMENT_CANCEL, cancelText)
            }
        }

        protected open fun createFragment(): SimpleDialogFragment<B>
                = SimpleDialogFragment()

        private fun attachArguments(fragment: SimpleDialogFragment<B>): SimpleDialogFragment<B>
                = fragment.apply { arguments = buildArguments() }

        fun show(targetFragment: Fragment, tag: String = SimpleDialogFragment.TAG) {
            attachArguments(createFragment()).let {
                // The target fragment lets onAttach find the listener even though the dialog is
                // added to the target's parent fragment manager; request code -1 is not read here.
                it.setTargetFragment(targetFragment, -1)
                it.show(targetFragment.parentFragmentManager, tag)
            }
        }

        /**
         * Without a target fragment, the listener is the activity if it implements DialogListener.
         */
        fun show(fragmentActivity: FragmentActivity, tag: String = SimpleDialogFragment.TAG) {
            attachArguments(createFragment())
                .show(fragmentActivity.supportFragmentManager, tag)
        }
    }

    interface DialogListener {
        fun onConfirm(tag: String)
        fun onCancel(tag: String)
    }

    /**
     * Null when neither the target fragment nor the context implements DialogListener; confirm and
     * cancel then only dismiss.
     */
    private var listener: DialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = targetFragment as? DialogListener
            ?: context as? DialogListener
    }

    protected lateinit var contentBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The content layout id comes from the arguments and is inflated into flContainer of the
        // outer binding, so super.onCreateView must run first; a missing id throws
        // IllegalArgumentException.
        contentBinding = DataBindingUtil.inflate(inflater, arguments.getTypedValue<Int>(ARGUMENT_LAYOUT_RES_ID), binding.flContainer, true)

        return view
    }

    override val viewModel = ViewModelHolder()
    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    fun confirm() {
        dismiss()
        // Reports the tag given to show, or TAG when the fragment has none, so one listener can
        // tell several dialogs apart.
        listener?.onConfirm(tag ?: TAG)
    }

    fun cancel() {
        dismiss()
        listener?.onCancel(tag ?: TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the fragment to the outer binding and fills message and title from the arguments;
        // absent keys give null.
        binding {
            setDialogFragment(this@SimpleDialogFragment)
            setMessage(arguments.getIfExist<CharSequence>(ARGUMENT_CONFIRM))
            setTitle(arguments.getIfExist<CharSequence>(ARGUMENT_CANCEL))
        }
    }
}

// Returns the value stored under the key, or null when absent; a value of another type is reported and treated as absent.
private inline fun <reified T : Any> Bundle?.getIfExist(key: String): T? {
    // Null arguments throw at once, unlike a missing key, which yields null.
    val bundle = this ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
    val value = bundle.get(key) ?: return null
    // Because T is reified, the cast is checked at runtime; a mismatch is reported but does not
    // throw, so the caller sees null.
    return value as? T ?: run {
        ErrorHandler.handleError(
            IllegalArgumentException("[존재할 수 없는 case]" + "${value.javaClass}가 ${T::class.java} 타입이 아님")
        )
        null
    }
}

/**
 * Strict variant for required arguments: a missing key and a wrong type both end in
 * IllegalArgumentException, the latter after being reported.
 */
private inline fun <reified T : Any> Bundle?.getTypedValue(key: String): T =
    getIfExist<T>(key) ?: throw IllegalArgumentException("Bundle.get($key)에 값이 없음")
