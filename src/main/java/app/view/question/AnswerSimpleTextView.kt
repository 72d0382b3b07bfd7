/*
 * Answer view that binds a given string into its layout and reports itself as modifiable.
 */
package app.view.question

import android.annotation.SuppressLint
import android.content.Context
import app.databinding.SingleStringBinding
import kr.mimevik.heydealer.R

@SuppressLint("ViewConstructor")
class AnswerSimpleTextView(
    context: Context,
    text: String
) : AnswerBaseView<SingleStringBinding>(R.layout.view_answer_simple_text, context) {

    override val canModify: Boolean = true

    init {
        binding.setText(text)
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings()
    }

}
