/*
 * Question view showing nullable text, set once at construction and replaceable later through
 * setText.
 */
package app.view.question

import android.annotation.SuppressLint
import android.content.Context
import app.databinding.StringTextBinding
import kr.mimevik.heydealer.R

@SuppressLint("ViewConstructor")
class QuestionSimpleTextView(context: Context, text: String?) :
    QuestionBaseView<StringTextBinding>(R.layout.view_question_simple_text, context) {

    init {
        setText(text)
    }

    fun setText(text: String?) {
        // Null is passed to the binding as is.
        binding.setText(text)
    }

}
