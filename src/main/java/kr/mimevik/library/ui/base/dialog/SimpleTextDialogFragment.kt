/*
 * Shows a dialog with a title, a subtitle and a detail text in the TEXT_DIALOG layout, built on
 * SimpleDialogFragment. TextBuilder adds three strings to the Bundle the base builder makes and
 * creates this fragment. onViewCreated, after super, reads the strings back and binds them to
 * contentBinding.
 */
package kr.mimevik.library.ui.base.dialog

import android.os.Bundle
import android.view.View
import app.LayoutIds
import app.binding.TextTripleBinding
import app.util2.ErrorHandler

class SimpleTextDialogFragment : SimpleDialogFragment<TextTripleBinding>() {

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CONTENT = "ARGUMENT_CONTENT"
        private const val ARGUMENT_HTML_CONTENT = "ARGUMENT_HTML_CONTENT"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each key is read on its own with the same rule. A null entry binds null, a value of the
        // wrong type is recorded through ErrorHandler and bound as null, and missing arguments
        // throw from requireNotNull.
        contentBinding.apply {
            arguments.let {
                requireNotNull(it) { "arguments 가 null일 수 없음" }
                val any = it[ARGUMENT_TITLE]
                // Title and content accept any CharSequence, while the HTML content is read only
                // as String.
                setTitle(if (any == null) null else any as? CharSequence ?: run {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${any::class.java}가 ${CharSequence::class.java} 타입이 아님"))
                    null
                })
            }
            arguments.let {
                requireNotNull(it) { "arguments 가 null일 수 없음" }
                val any = it[ARGUMENT_CONTENT]
                setSubtitle(if (any == null) null else any as? CharSequence ?: run {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${any::class.java}가 ${CharSequence::class.java} 타입이 아님"))
                    null
                })
            }
            arguments.let {
                requireNotNull(it) { "arguments 가 null일 수 없음" }
                val any = it[ARGUMENT_HTML_CONTENT]
                setDetail(if (any == null) null else any as? String ?: run {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${any::class.java}가 ${String::class.java} 타입이 아님"))
                    null
                })
            }
        }
    }

    /**
     * The configure lambda runs inside buildArguments before the fields are copied, so values it
     * sets win over earlier assignments.
     */
    class TextBuilder(
        private val onConfigure: ((TextBuilder).() -> Unit)? = null
    ) : SimpleDialogFragment.Builder<TextTripleBinding>(LayoutIds.TEXT_DIALOG) {
        var title: String = ""
        var content: String = ""
        var htmlContent: String = ""
            /**
             * The setter is private to TextBuilder, so callers and the configure lambda can read
             * this value but not assign it.
             */
            private set

        override fun buildArguments(): Bundle  {
            onConfigure?.invoke(this)
            // The three keys are added to the Bundle the base builder returns.
            return super.buildArguments().apply {
                putString(ARGUMENT_TITLE, title)
                putString(ARGUMENT_CONTENT, content)
                putString(ARGUMENT_HTML_CONTENT, htmlContent)
            }
        }

        override fun createFragment(): SimpleTextDialogFragment =
                SimpleTextDialogFragment()
    }
}
