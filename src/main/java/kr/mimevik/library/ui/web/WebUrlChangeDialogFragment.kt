/*
 * A dialog that cannot be cancelled and lets the user either keep the URL passed in as an argument
 * or send a typed one instead. The chosen address goes to whichever of the parent fragment, target
 * fragment or activity implements UrlChangeListener, and then the dialog dismisses itself.
 * newInstance shows the dialog with the URL stored under ARGUMENT_WEB_URL, and webUrl reads it
 * back lazily on first use.
 */
package kr.mimevik.library.ui.web

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import activity.Singleton as Event
import app.binding.WebUrlChangeDialogBindingBase
import kr.mimevik.library.mvvm.LibraryDialogFragment
import app.LayoutIds
import app.ui.base.DialogFragmentTemplate
import app.util2.ErrorHandler
import viewmodel.ViewModelHolder

class WebUrlChangeDialogFragment: LibraryDialogFragment<
        WebUrlChangeDialogBindingBase, ViewModelHolder, Event>(
    LayoutIds.dialogWebUrlChange
) {

    interface UrlChangeListener {
        fun onUrlChanged(webUrl: String)
    }

    override val viewModel: ViewModelHolder = ViewModelHolder()

    override fun handleEvent(event: Event) {
        when(event) {
            else -> TODO("Not yet implemented")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back presses and outside taps, so the dialog closes only through one of the two
        // submit methods.
        isCancelable = false
    }

    /**
     * If no listener is found, the choice is dropped but the dialog still closes.
     */
    fun submitCurrentUrl() {
        listener?.onUrlChanged(webUrl)
        dismiss()
    }

    /**
     * Throws when arguments are missing or the key holds no String; a value of another type is
     * also reported through ErrorHandler before the throw.
     */
    val webUrl: String by lazy {
        val bundle = this.arguments
            ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
        val webUrl: String? = bundle.get(ARGUMENT_WEB_URL)
            .run {
                when (this) {
                    null -> null
                    is String -> this
                    else -> {
                        ErrorHandler.handleError(
                            IllegalArgumentException(
                                "[존재할 수 없는 case]${this.javaClass}가 ${String::class.java} 타입이 아님"
                            )
                        )
                        null
                    }
                }
            }
        webUrl
            ?: throw IllegalArgumentException("Bundle.get($ARGUMENT_WEB_URL)에 값이 없음")
    }


    fun submitInputUrl() {
        listener?.onUrlChanged(binding.urlEditText.text.toString())
        dismiss()
    }

    /**
     * Evaluated on every access in this order, so a parent fragment takes precedence over the
     * target fragment and the hosting activity.
     */
    private val listener: UrlChangeListener?
        get() = when {
            parentFragment is UrlChangeListener -> parentFragment as UrlChangeListener
            targetFragment is UrlChangeListener -> targetFragment as UrlChangeListener
            activity is UrlChangeListener -> activity as UrlChangeListener
            else -> null
        }

    companion object: DialogFragmentTemplate<WebUrlChangeDialogFragment>() {
        private const val ARGUMENT_WEB_URL = "ARGUMENT_WEB_URL"

        /**
         * The single URL pair becomes the argument that webUrl later reads under ARGUMENT_WEB_URL.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            webUrl: String
        ): WebUrlChangeDialogFragment = show(fragmentManager, ARGUMENT_WEB_URL to webUrl) as WebUrlChangeDialogFragment
    }
}
