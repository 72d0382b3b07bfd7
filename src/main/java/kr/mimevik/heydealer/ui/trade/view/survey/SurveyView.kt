package kr.mimevik.heydealer.ui.trade.view.survey

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.view.base.BaseBindingView
import kr.mimevik.heydealer.model.CurrentQuestionModel

abstract class SurveyView<B : ViewDataBinding, Question : CurrentQuestionModel>(
    layoutId: Int,
    context: Context,
    question: Question,
    onCompleteListener: OnCompleteListener
) : BaseBindingView<B>(
    layoutId,
    context
) {

    protected val onCompleteListener = onCompleteListener

    /**
     * Runs inside the base constructor, before any subclass property initializer, so setupQuestion
     * overrides must not rely on properties declared in subclasses. onCompleteListener is declared
     * above and is already set.
     */
    init {
        setupQuestion(question)
    }

    protected abstract fun setupQuestion(question: Question)

    /**
     * 모든 타입의 답변을 제출한 후 호출되는 리스너이며, 결과를 String 으로 serialize 한다.
     * Choice 타입은 각 model 의 hash id 값을 반환하고,
     * INPUT 상태인 경우 서베이 view 에서 입력한 내용을 반환한다.
     *
     */
    interface OnCompleteListener {
        // CHOICE carries the choice's hashId. INPUT carries the typed text, never blank.
        fun onComplete(answerType: AnswerType, value: String)
    }

    /**
     * 서베이 View 에서 선택할 수 있는 답변 타입.
     */
    enum class AnswerType {
        CHOICE, INPUT
    }
}
