/*
 * Shows a dialog whose frame comes from the library base class and whose inner content is a
 * data-binding layout picked at runtime from the fragment arguments. A Builder writes texts and
 * flags into a Bundle under the companion keys and shows the fragment that a subclass's
 * createFragment supplies. onCreateView inflates the content layout into the frame, then
 * onViewCreated reads the other arguments back, recording wrong-typed values and using defaults.
 * notifyConfirm and notifyCancel close the dialog and report its tag to the first Listener among
 * target fragment, parent fragment and activity.
 */
package kr.mimevik.heydealer.ui.base.dialog

import activity.Singleton
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.SimpleDialogBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.mvvm.LibraryDialogFragment
import app.mvvm.DefaultViewModel
import app.util2.ErrorHandler

open class NewSimpleDialogFragment<B : ViewDataBinding> :
    LibraryDialogFragment<SimpleDialogBinding, DefaultViewModel, Singleton>(R.layout.dialog_new_simple) {

    override val viewModel: DefaultViewModel = DefaultViewModel()

    /**
     * Set in onCreateView, so it can only be read from onViewCreated onward, as subclasses do.
     */
    protected lateinit var contentBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // An argument of the wrong type is reported and treated as missing.
        val layoutValue = requireNotNull(arguments) { "arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c" }
            .get(ARGUMENT_LAYOUT_RES_ID)
        val layoutArgument = if (layoutValue != null) {
            layoutValue as? Int ?: run {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]${layoutValue.javaClass}\uac00 " +
                            "${Int::class.javaObjectType} \ud0c0\uc785\uc774 \uc544\ub2d8",
                    ),
                )
                null
            }
        } else {
            null
        }
        // A missing value and a wrong-typed one both end here: for example a String stored under
        // ARGUMENT_LAYOUT_RES_ID is recorded, turns into null and then throws, so no dialog is
        // built without a valid layout id.
        val layoutResId = layoutArgument
            ?: throw IllegalArgumentException("Bundle.get($ARGUMENT_LAYOUT_RES_ID)\uc5d0 \uac12\uc774 \uc5c6\uc74c")

        // Attaches the content to the frame's frameLayout; B is unchecked at runtime, so the
        // layout's binding class must match B or a cast fails where contentBinding is used.
        contentBinding = DataBindingUtil.inflate(
            inflater,
            layoutResId,
            binding.frameLayout,
            true,
        )

        return view
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * Dismisses first, then notifies at most one receiver: target fragment before parent fragment
     * before activity; if none implements Listener, nothing is reported.
     */
    fun notifyConfirm() {
        dismiss()

        // The class-name TAG is used only when the dialog was shown without a tag.
        val dialogTag = if (tag != null) tag!! else TAG

        when {
            targetFragment is Listener -> {
                (targetFragment as Listener).onConfirm(dialogTag)
            }
            parentFragment is Listener -> {
                (parentFragment as Listener).onConfirm(dialogTag)
            }
            activity is Listener -> {
                (activity as Listener).onConfirm(dialogTag)
            }
        }
    }

    /**
     * Same order and receiver priority as notifyConfirm, calling onCancel.
     */
    fun notifyCancel() {
        dismiss()

        val dialogTag = if (tag != null) tag!! else TAG

        when {
            targetFragment is Listener -> {
                (targetFragment as Listener).onCancel(dialogTag)
            }
            parentFragment is Listener -> {
                (parentFragment as Listener).onCancel(dialogTag)
            }
            activity is Listener -> {
                (activity as Listener).onCancel(dialogTag)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cancelableValue = requireNotNull(arguments) { "arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c" }
            .get(ARGUMENT_IS_CANCELABLE)
        val cancelableArgument = if (cancelableValue != null) {
            cancelableValue as? Boolean ?: run {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]${cancelableValue.javaClass}\uac00 " +
                            "${Boolean::class.javaObjectType} \ud0c0\uc785\uc774 \uc544\ub2d8",
                    ),
                )
                null
            }
        } else {
            null
        }
        // A missing or wrong-typed flag leaves the dialog cancelable.
        isCancelable = cancelableArgument ?: true

        withBinding {
            setDialogFragment(this@NewSimpleDialogFragment)

            // Used when no confirm text was given; Builder writes a null confirmText as a null
            // entry, so this resource applies then.
            val defaultConfirm: String? = getString(R.string.confirm)
            val confirmValue = requireNotNull(arguments) { "arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c" }
                .get(ARGUMENT_CONFIRM)
            val confirmArgument = if (confirmValue != null) {
                confirmValue as? String ?: run {
                    ErrorHandler.recordError(
                        IllegalArgumentException(
                            "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]${confirmValue.javaClass}\uac00 " +
                                "${String::class.java} \ud0c0\uc785\uc774 \uc544\ub2d8",
                        ),
                    )
                    null
                }
            } else {
                null
            }
            setMessage(
                confirmArgument ?: defaultConfirm
                    ?: throw IllegalArgumentException("Bundle.get($ARGUMENT_CONFIRM)\uc5d0 \uac12\uc774 \uc5c6\uc74c"),
            )

            val cancelValue = requireNotNull(arguments) { "arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c" }
                .get(ARGUMENT_CANCEL)
            val cancelArgument = if (cancelValue != null) {
                cancelValue as? CharSequence ?: run {
                    ErrorHandler.recordError(
                        IllegalArgumentException(
                            "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]${cancelValue.javaClass}\uac00 " +
                                "${CharSequence::class.java} \ud0c0\uc785\uc774 \uc544\ub2d8",
                        ),
                    )
                    null
                }
            } else {
                null
            }
            setTitle(cancelArgument)

            val accentValue = requireNotNull(arguments) { "arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c" }
                .get(ARGUMENT_IS_ACCENT)
            val accentArgument = if (accentValue != null) {
                accentValue as? Boolean ?: run {
                    ErrorHandler.recordError(
                        IllegalArgumentException(
                            "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]${accentValue.javaClass}\uac00 " +
                                "${Boolean::class.javaObjectType} \ud0c0\uc785\uc774 \uc544\ub2d8",
                        ),
                    )
                    null
                }
            } else {
                null
            }
            setCancelable(accentArgument ?: false)
        }
    }

    /**
     * The tag passed back tells apart several dialogs shown by one host.
     */
    interface Listener {
        fun onConfirm(tag: String)
        fun onCancel(tag: String)
    }

    /**
     * onConfigure, if given, runs each time arguments are built, so it can set the public fields
     * just before they are written.
     */
    open class Builder<B : ViewDataBinding>(
        @LayoutRes val layoutResId: Int,
        private val onConfigure: ((Builder<B>) -> Unit)? = null,
    ) {
        var confirmText: String? = null
        var cancelText: String? = null
        var accent: Boolean = false
        var cancelable: Boolean = true

        protected open fun createArguments(): Bundle {
            // Runs before the Bundle is filled, so its changes are included; it runs again on
            // every show.
            onConfigure?.invoke(this)
            val args = Bundle().apply {
                putInt(ARGUMENT_LAYOUT_RES_ID, layoutResId)
                putString(ARGUMENT_CONFIRM, confirmText)
                putString(ARGUMENT_CANCEL, cancelText)
                putBoolean(ARGUMENT_IS_ACCENT, accent)
                putBoolean(ARGUMENT_IS_CANCELABLE, cancelable)
            }

            return args
        }

        /**
         * The base version throws, so a builder must override this before any show works;
         * TextBuilder does.
         */
        protected open fun createFragment(): NewSimpleDialogFragment<B> {
            throw NullPointerException()
        }

        /**
         * Arguments are attached before showing, so they are present when onCreateView and
         * onViewCreated read them.
         */
        private fun newFragment(): NewSimpleDialogFragment<B> {
            return createFragment().apply {
                arguments = createArguments()
            }
        }

        /**
         * Linking the target makes notifyConfirm and notifyCancel reach it first; RESULT_OK only
         * serves as the request code.
         */
        fun showForFragment(targetFragment: Fragment, tag: String) {
            val fragment = newFragment().apply {
                setTargetFragment(targetFragment, Activity.RESULT_OK)
            }
            fragment.show(targetFragment.parentFragmentManager, tag)
        }

        /**
         * Shown directly in the activity's manager with no target, so results reach the activity
         * if it implements Listener.
         */
        fun showInActivity(fragmentActivity: FragmentActivity, tag: String = TAG) {
            val fragment = newFragment()
            fragment.show(fragmentActivity.supportFragmentManager, tag)
        }
    }

    companion object {
        /**
         * Default show tag and fallback tag in listener callbacks.
         */
        val TAG = NewSimpleDialogFragment::class.java.simpleName

        /**
         * Keys written by Builder and read by the fragment; subclasses add their own.
         */
        const val ARGUMENT_LAYOUT_RES_ID = "ARGUMENT_LAYOUT_RES_ID"
        const val ARGUMENT_CONFIRM = "ARGUMENT_CONFIRM"
        const val ARGUMENT_CANCEL = "ARGUMENT_CANCEL"
        const val ARGUMENT_IS_ACCENT = "ARGUMENT_IS_ACCENT"
        const val ARGUMENT_IS_CANCELABLE = "ARGUMENT_IS_CANCELABLE"
    }
}
