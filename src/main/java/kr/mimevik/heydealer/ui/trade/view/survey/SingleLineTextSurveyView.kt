/*
 * Single-line text question. The model's input type picks the keyboard class, the placeholder
 * becomes the hint and the unit becomes the bound text. The typed value is read back for
 * TextSurveyView.submitInput.
 */
package kr.mimevik.heydealer.ui.trade.view.survey

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import app.databinding.InputBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CurrentQuestionModel

@SuppressLint("ViewConstructor")
class SingleLineTextSurveyView(
    context: Context,
    question: CurrentQuestionModel.SingleText,
    onCompleteListener: OnCompleteListener
) : TextSurveyView<InputBinding, CurrentQuestionModel.SingleText>(
    R.layout.layout_survey_singleline,
    context,
    question,
    onCompleteListener
) {

    override fun getInputText() = binding.input.text.toString()

    override fun setupQuestion(question: CurrentQuestionModel.SingleText) {
        // Used as an expression, this when must cover every model input type, so a new type will
        // not compile until a branch is added.
        val inputType = when (question.inputType) {
            CurrentQuestionModel.SingleText.InputType.TEXT -> InputType.TYPE_CLASS_TEXT
            CurrentQuestionModel.SingleText.InputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
        }
        // setRawInputType changes only the content type bits, so TEXT or NUMBER picks the keyboard
        // without other text view state being reset.
        binding.input.setRawInputType(inputType)
        binding.hint = question.placeholder
        binding.text = question.unit
    }
}
