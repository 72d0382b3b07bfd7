/*
 * Shows the simple dialog with a text content layout and fills its two text slots from title and
 * content arguments. TextBuilder adds those CharSequence entries to the base Bundle and supplies
 * this fragment, so the base show methods work.
 */
package kr.mimevik.heydealer.ui.base.dialog

import android.os.Bundle
import android.view.View
import app.databinding.TextLabelsBinding
import kr.mimevik.heydealer.R
import app.util2.ErrorHandler

class NewSimpleTextDialogFragment : NewSimpleDialogFragment<TextLabelsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first so contentBinding is set and the base texts and flags are applied.
        super.onViewCreated(view, savedInstanceState)

        // Valid because TextBuilder always passes dialog_new_simple_text, whose binding is
        // TextLabelsBinding.
        val textBinding = contentBinding

        // An argument of the wrong type is reported and treated as missing.
        val titleValue = requireNotNull(arguments) { "arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c" }
            .get(ARGUMENT_TITLE)
        val title = if (titleValue != null) {
            titleValue as? CharSequence ?: run {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]${titleValue.javaClass}\uac00 " +
                            "${CharSequence::class.java} \ud0c0\uc785\uc774 \uc544\ub2d8",
                    ),
                )
                null
            }
        } else {
            null
        }
        // A missing or wrong-typed title becomes null instead of failing.
        textBinding.setSecondText(title)

        val contentValue = requireNotNull(arguments) { "arguments \uac00 null\uc77c \uc218 \uc5c6\uc74c" }
            .get(ARGUMENT_CONTENT)
        val content = if (contentValue != null) {
            contentValue as? CharSequence ?: run {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[\uc874\uc7ac\ud560 \uc218 \uc5c6\ub294 case]${contentValue.javaClass}\uac00 " +
                            "${CharSequence::class.java} \ud0c0\uc785\uc774 \uc544\ub2d8",
                    ),
                )
                null
            }
        } else {
            null
        }
        textBinding.setFirstText(content)
    }

    class TextBuilder(
        private val onConfigure: (TextBuilder.() -> Unit)? = null,
    ) : Builder<TextLabelsBinding>(
        R.layout.dialog_new_simple_text,
    ) {
        var title: CharSequence? = null
        var content: CharSequence? = null

        override fun createArguments(): Bundle {
            // Runs before super builds the base Bundle, so base fields set inside it, such as
            // confirmText, are written too.
            onConfigure?.invoke(this)
            return super.createArguments().apply {
                putCharSequence(ARGUMENT_TITLE, title)
                putCharSequence(ARGUMENT_CONTENT, content)
            }
        }

        override fun createFragment(): NewSimpleTextDialogFragment {
            return NewSimpleTextDialogFragment()
        }
    }

    companion object {
        const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        const val ARGUMENT_CONTENT = "ARGUMENT_CONTENT"
    }
}
