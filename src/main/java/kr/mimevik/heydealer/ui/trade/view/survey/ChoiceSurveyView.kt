/*
 * Builds choice-type survey views. The question's choices are passed to a subclass to render, and
 * the choice the user picks is reported to the listener as a CHOICE answer carrying its hash id.
 */
package kr.mimevik.heydealer.ui.trade.view.survey

import android.content.Context
import androidx.databinding.ViewDataBinding
import kr.mimevik.heydealer.model.CurrentQuestionModel
import kr.mimevik.heydealer.model.QuestionChoiceModel

abstract class ChoiceSurveyView<B : ViewDataBinding, Question, Choice : QuestionChoiceModel>(
    layoutId: Int,
    context: Context,
    question: Question,
    onCompleteListener: OnCompleteListener
) : SurveyView<B, Question>(
    layoutId,
    context,
    question,
    onCompleteListener
) where Question : CurrentQuestionModel, Question : CurrentQuestionModel.ChoiceType<Choice> {

    /**
     * Final, so choice subclasses draw only through setupChoices. It runs from SurveyView's init
     * block while the object is still being constructed.
     */
    final override fun setupQuestion(question: Question) {
        setupChoices(question.choices)
    }

    protected abstract fun setupChoices(choices: List<Choice>)

    protected fun submitChoice(choice: QuestionChoiceModel) {
        onCompleteListener.onComplete(AnswerType.CHOICE, choice.hashId)
    }
}
