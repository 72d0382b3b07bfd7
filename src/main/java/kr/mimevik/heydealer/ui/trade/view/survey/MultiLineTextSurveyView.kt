/*
 * Free-text question with a multi-line edit text. The question's placeholder is bound as the
 * binding's text, and getInputText supplies the typed content that TextSurveyView.submitInput
 * checks and reports.
 */
package kr.mimevik.heydealer.ui.trade.view.survey

import android.annotation.SuppressLint
import android.content.Context
import app.databinding.EditTextBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CurrentQuestionModel

@SuppressLint("ViewConstructor")
class MultiLineTextSurveyView(
    context: Context,
    question: CurrentQuestionModel.MultiText,
    onCompleteListener: OnCompleteListener
) : TextSurveyView<EditTextBinding, CurrentQuestionModel.MultiText>(
    R.layout.layout_survey_mutlline,
    context,
    question,
    onCompleteListener
) {

    override fun getInputText() = binding.editText.text.toString()

    override fun setupQuestion(question: CurrentQuestionModel.MultiText) {
        binding.text = question.placeholder
    }
}
