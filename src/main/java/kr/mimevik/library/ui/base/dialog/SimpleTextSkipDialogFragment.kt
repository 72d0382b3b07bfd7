/*
 * Fills the skip dialog's body with two texts from the TEXT_SKIP_DIALOG layout, using Any? as the
 * cancel result type and the default null result. TextSkipBuilder adds a title and a content
 * string to the base Bundle and creates this fragment. onViewCreated first lets the base bind the
 * confirm and cancel texts, then binds the two strings into contentBinding.
 */
package kr.mimevik.library.ui.base.dialog

import android.os.Bundle
import android.view.View
import app.LayoutIds
import app.binding.CharTextPairBinding
import app.util2.ErrorHandler

class SimpleTextSkipDialogFragment : SimpleSkipDialogFragment<Any?, CharTextPairBinding>() {

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CONTENT = "ARGUMENT_CONTENT"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.apply {
            // The title key feeds setSecondText and the content key feeds setFirstText. A
            // wrong-type value is recorded and bound as null.
            arguments.let {
                requireNotNull(it) { "arguments 가 null일 수 없음" }
                val any = it[ARGUMENT_TITLE]
                setSecondText(if (any == null) null else any as? CharSequence ?: run {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${any::class.java}가 ${CharSequence::class.java} 타입이 아님"))
                    null
                })
            }
            arguments.let {
                requireNotNull(it) { "arguments 가 null일 수 없음" }
                val any = it[ARGUMENT_CONTENT]
                setFirstText(if (any == null) null else any as? CharSequence ?: run {
                    ErrorHandler.recordError(IllegalArgumentException("[존재할 수 없는 case]" + "${any::class.java}가 ${CharSequence::class.java} 타입이 아님"))
                    null
                })
            }
        }
    }

    /**
     * The base builder gets no onConfigure here, so onConfigure3 is the only configure lambda, and
     * it may also set the inherited confirmText and cancelText.
     */
    class TextSkipBuilder(
        private val onConfigure3: ((TextSkipBuilder).() -> Unit)? = null
    ) : SimpleSkipDialogFragment.Builder<Any?, CharTextPairBinding>(LayoutIds.TEXT_SKIP_DIALOG) {
        var title: String = ""
        var content: String = ""

        override fun createArguments(): Bundle {
            onConfigure3?.invoke(this)
            // super.createArguments runs after the lambda, so the layout id and confirm and cancel
            // texts reflect any values set there.
            return super.createArguments().apply {
                putString(ARGUMENT_TITLE, title)
                putString(ARGUMENT_CONTENT, content)
            }
        }

        /**
         * show calls this to get the instance that receives the arguments and the target fragment.
         */
        override fun createFragment(): SimpleTextSkipDialogFragment =
                SimpleTextSkipDialogFragment()
    }
}
