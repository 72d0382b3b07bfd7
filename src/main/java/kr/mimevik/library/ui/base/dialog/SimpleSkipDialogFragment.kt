/*
 * Shows a dialog whose body is a layout picked by the caller. That body is inflated with data
 * binding into the frame of the shared skip-dialog layout, and the dialog reports confirm or
 * cancel to a callback. Builder packs the layout id and two strings into the arguments Bundle and
 * puts it on the fragment from createFragment. It then sets the calling fragment as target and
 * shows the dialog, and onAttach picks up that target, or else the host context, as the Callback.
 * onCreateView inflates contentBinding and onViewCreated binds the two strings, so subclasses may
 * use contentBinding only from onViewCreated on.
 */
package kr.mimevik.library.ui.base.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import activity.Singleton
import app.LayoutIds
import app.binding.SkipDialogBinding
import app.binding.adapter.letIfNotNull
import app.util2.ErrorHandler
import viewmodel.ViewModelHolder
import kr.mimevik.library.mvvm.LibraryBottomDialogFragment

open class SimpleSkipDialogFragment<D : Any?, B : ViewDataBinding> : LibraryBottomDialogFragment<SkipDialogBinding, ViewModelHolder, Singleton>(
        LayoutIds.SKIP_DIALOG
    ) {
    companion object {
        private const val ARGUMENT_LAYOUT_RES_ID = "ARGUMENT_LAYOUT_RES_ID"
        private const val ARGUMENT_CONFIRM = "ARGUMENT_CONFIRM"
        private const val ARGUMENT_CANCEL = "ARGUMENT_CANCEL"
        private val TAG: String = SimpleSkipDialogFragment::class.java.simpleName
    }

    /**
     * Null when neither the target fragment nor the context implements Callback; the dispatch
     * methods then only dismiss.
     */
    private var callback: Callback<D>? = null
    override val viewModel: ViewModelHolder = ViewModelHolder()
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var contentBinding: B

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment takes precedence over the host context as the callback
        callback = (targetFragment as? Callback<D>) ?: (context as? Callback<D>)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Missing arguments fail in requireNotNull. A missing key and a non-Int value both end in
        // the IllegalArgumentException below, and the wrong-type case is also recorded through
        // ErrorHandler first.
        val layoutResId = arguments.let {
            requireNotNull(it) { "arguments 가 null일 수 없음" }
            val id = it[ARGUMENT_LAYOUT_RES_ID]
            if (id == null) null else id as? Int ?: run {
                ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${id::class.java}가 ${Int::class.javaObjectType} 타입이 아님"))
                null
            }
        } ?: throw IllegalArgumentException("Bundle.get($ARGUMENT_LAYOUT_RES_ID)에 값이 없음")
        // attachToParent is true, so the content view is added into flContainer, while the outer
        // view from super is still what this method returns.
        contentBinding = DataBindingUtil.inflate(inflater, layoutResId, binding.flContainer, true)
        return view
    }


    override fun handleEvent(event: Singleton): Unit = TODO("Not yet implemented")
    fun dispatchConfirm() {
        // dismiss runs before the callback, and the tag falls back to the class simple name when
        // the dialog was shown without one.
        dismiss()
        callback?.onConfirm(this.tag ?: TAG)
    }

    /**
     * Unlike confirm, cancel passes getResult(), which is null unless a subclass overrides it.
     */
    fun dispatchCancel() {
        dismiss()
        callback?.onCancel(this.tag ?: TAG, getResult())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding {
            setFragment(this@SimpleSkipDialogFragment)
            arguments.let {
                requireNotNull(it) { "arguments 가 null일 수 없음" }
                // The confirm text is bound as the title and the cancel text as the message. A
                // non-String value is recorded and bound as null instead of throwing.
                val any = it[ARGUMENT_CONFIRM]
                setTitle(if (any == null) null else any as? String ?: run {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${any::class.java}가 ${String::class.java} 타입이 아님"))
                    null
                })
            }
            arguments.let {
                requireNotNull(it) { "arguments 가 null일 수 없음" }
                val any = it[ARGUMENT_CANCEL]
                setMessage(if (any == null) null else any as? String ?: run {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${any::class.java}가 ${String::class.java} 타입이 아님"))
                    null
                })
            }
        }
    }

    /**
     * Override to supply the value given to Callback.onCancel.
     */
    protected open fun getResult(): D? = null

    interface Callback<D : Any?> {
        fun onConfirm(tag: String)
        fun onCancel(tag: String, result: D?)
    }

    /**
     * onConfigure runs with the builder as receiver each time createArguments is called, so it can
     * set confirmText and cancelText just before they are written.
     */
    open class Builder<D : Any?, B : ViewDataBinding>(
        val layoutResId: Int,
        private val onConfigure: ((Builder<D, B>).() -> Unit)? = null
    ) {
        var confirmText: String = ""
        var cancelText: String = ""

        /**
         * Overrides should call super so the layout id and both texts are still stored.
         */
        protected open fun createArguments(): Bundle {
            onConfigure?.invoke(this)
            return Bundle().apply {
                putInt(ARGUMENT_LAYOUT_RES_ID, layoutResId)
                putString(ARGUMENT_CONFIRM, confirmText)
                putString(ARGUMENT_CANCEL, cancelText)
            }
        }

        /**
         * Subclasses override this to return the concrete fragment that show displays.
         */
        protected open fun createFragment(): SimpleSkipDialogFragment<D, B> {
            throw NullPointerException()
        }

        private fun applyArguments(fragment: SimpleSkipDialogFragment<D, B>): SimpleSkipDialogFragment<D, B> =
                fragment.apply {
                    arguments = createArguments()
                }

        /**
         * Nothing is shown when targetFragment has no fragmentManager. Setting the target is what
         * lets onAttach find the caller as the Callback.
         */
        fun show(targetFragment: Fragment, tag: String) {
            targetFragment.fragmentManager.letIfNotNull { fragmentManager ->
                applyArguments(createFragment())
                    .apply { setTargetFragment(targetFragment, Activity.RESULT_OK) }
                    .show(fragmentManager, tag)
            }
        }
    }
}
