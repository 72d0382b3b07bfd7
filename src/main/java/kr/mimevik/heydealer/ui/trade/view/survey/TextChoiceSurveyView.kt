/*
 * Renders text choices as full-width radio buttons inside the binding's radio group. Clicking a
 * button submits that choice's hash id through submitChoice.
 */
package kr.mimevik.heydealer.ui.trade.view.survey

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.databinding.RadioGroupBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CurrentQuestionModel
import kr.mimevik.heydealer.model.QuestionChoiceModel

@SuppressLint("ViewConstructor")
class TextChoiceSurveyView(
    context: Context,
    question: CurrentQuestionModel.ChoiceText,
    onCompleteListener: OnCompleteListener
) : ChoiceSurveyView<RadioGroupBinding, CurrentQuestionModel.ChoiceText, QuestionChoiceModel.Text>(
    R.layout.layout_survey_radio_text_group,
    context,
    question,
    onCompleteListener
) {

    override fun setupChoices(choices: List<QuestionChoiceModel.Text>) {
        // MATCH_PARENT width gives each button its own full-width row, and all buttons share this
        // one params instance.
        val params = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        choices.forEach { choice ->
            val radioButton = LayoutInflater.from(context)
                .inflate(R.layout.item_survey_radio_text, null, false) as RadioButton
            radioButton.text = choice.text
            radioButton.layoutParams = params
            // The answer is sent on click, and the group's checked state is never read.
            radioButton.setOnClickListener { submitChoice(choice) }
            binding.group.addView(radioButton)
        }
    }

}
