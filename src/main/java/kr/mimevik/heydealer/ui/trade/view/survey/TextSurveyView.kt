/*
 * Base class for typed-answer questions. Subclasses supply the entered text, and submitInput
 * either shows a toast for blank input or reports the text to the listener as an INPUT answer.
 */
package kr.mimevik.heydealer.ui.trade.view.survey

import android.content.Context
import androidx.databinding.ViewDataBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CurrentQuestionModel
import app.util2.Toaster

abstract class TextSurveyView<B : ViewDataBinding, Question>(
    layoutId: Int,
    context: Context,
    question: Question,
    onCompleteListener: OnCompleteListener
) : SurveyView<B, Question>(
    layoutId,
    context,
    question,
    onCompleteListener
) where Question : CurrentQuestionModel, Question : CurrentQuestionModel.TextType {

    fun submitInput() {
        val inputString = getInputText()
        // Whitespace-only input counts as blank, so "  " only shows the toast. Text that is not
        // blank is sent untrimmed.
        if (inputString.isBlank())
            Toaster.showDefaultRes(R.string.toast_message_text_not_inputted)
        else
            onCompleteListener.onComplete(AnswerType.INPUT, inputString)
    }

    abstract fun getInputText(): String
}
