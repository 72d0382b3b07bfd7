/*
 * Runs a survey one question at a time inside a dialog that cannot be cancelled. The view model's
 * question stream drives it: each new question builds a matching survey view and swaps it into the
 * container. Answers come back from that view through answerListener to selectOption or
 * submitText. When the view model signals completion, a success toast is shown, an
 * OnSurveyCompleteListener is looked for among the parent fragment, the target fragment and the
 * activity, and the dialog closes. The fragment itself is handed to the layout binding.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import activity.Singleton
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.survey.OnSurveyCompleteListener
import app.ui.base.DialogFragmentTemplate
import app.util2.Toaster
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CurrentQuestionModel
import kr.mimevik.heydealer.model.SurveyModel
import kr.mimevik.heydealer.ui.trade.view.survey.ImageChoiceSurveyView
import kr.mimevik.heydealer.ui.trade.view.survey.MultiLineTextSurveyView
import kr.mimevik.heydealer.ui.trade.view.survey.SingleLineTextSurveyView
import kr.mimevik.heydealer.ui.trade.view.survey.SurveyView
import kr.mimevik.heydealer.ui.trade.view.survey.TextChoiceSurveyView
import kr.mimevik.heydealer.ui.trade.view.survey.TextSurveyView
import app.databinding.SurveyDialogBinding
import event.EmptyEvent

@AndroidEntryPoint
class SurveyDialogFragment : Hilt_SurveyDialogFragment<SurveyDialogBinding, SurveyViewModel, EmptyEvent>(R.layout.dialog_survey) {

    override val viewModel by viewModels<SurveyViewModel>()
    /**
     * This is assigned only in onQuestionChanged, so pauseCurrentContent must not run before the
     * first question has been shown.
     */
    private lateinit var currentSurveyContentView: SurveyView<out ViewDataBinding, out CurrentQuestionModel>

    /**
     * CHOICE answers go to selectOption and INPUT answers go to submitText. Any other answer type
     * is ignored.
     */
    private val answerListener = object : SurveyView.OnCompleteListener {
        override fun onComplete(type: SurveyView.AnswerType, answer: String) {
            when (type) {
                SurveyView.AnswerType.CHOICE -> viewModel.selectOption(answer)
                SurveyView.AnswerType.INPUT -> viewModel.submitText(answer)
                else -> {}
            }
        }
    }

    /**
     * The when has no else branch, so each CurrentQuestionModel kind must map to its own view. A
     * new kind would need a new branch here before this compiles.
     */
    private fun createContentView(model: CurrentQuestionModel): SurveyView<out ViewDataBinding, out CurrentQuestionModel> {
        val context = requireContext()
        return when (model) {
            is CurrentQuestionModel.ChoiceImage -> ImageChoiceSurveyView(context, model, answerListener)
            is CurrentQuestionModel.ChoiceText -> TextChoiceSurveyView(context, model, answerListener)
            is CurrentQuestionModel.SingleText -> SingleLineTextSurveyView(context, model, answerListener)
            is CurrentQuestionModel.MultiText -> MultiLineTextSurveyView(context, model, answerListener)
        }
    }

    override fun handleEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    /**
     * Only text views hold input that can be flushed, so a choice view does nothing here. The
     * explicit cast is needed because a var property cannot be smart-cast.
     */
    fun pauseCurrentContent() {
        when (currentSurveyContentView) {
            is TextSurveyView<*, *> -> {
                (currentSurveyContentView as TextSurveyView<*, *>).submitInput()
            }
        }
    }

    /**
     * Moving on is left to the view model. The next view appears only after the view model emits a
     * new question.
     */
    fun reloadSurvey() {
        viewModel.skipQuestion()
    }

    /**
     * Old views are removed before the new one is added, so the container only ever holds the
     * current question's view.
     */
    private fun onQuestionChanged(question: SurveyModel.Question) {
        currentSurveyContentView = createContentView(question.currentQuestion)
        val container = binding.dialogContainer
        container.removeAllViews()
        container.addView(currentSurveyContentView)
    }

    /**
     * In the elvis chain, a candidate that is not a listener yields null, and the chain then moves
     * on to the next source.
     */
    private fun onSurveyComplete() {
        Toaster.showSuccessRes(R.string.survey_complete)

        (parentFragment as? OnSurveyCompleteListener)?.onSurveyCompleted()
            ?: (targetFragment as? OnSurveyCompleteListener)?.onSurveyCompleted()
            ?: (activity as? OnSurveyCompleteListener)?.onSurveyCompleted()

        // Dismissal is skipped if the dialog is no longer showing. dismissAllowingStateLoss lets
        // the dialog close even after its state has been saved.
        if (dialog?.isShowing == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.setDialogFragment(this)

        // Observers are registered after view creation, so each question emission rebuilds the
        // content view and each completion event ends the survey.
        withViewModel {
            question.observe { question ->
                onQuestionChanged(question)
            }
            completeEvents.observe {
                onSurveyComplete()
            }
        }
    }

    companion object : DialogFragmentTemplate<SurveyDialogFragment>() {
        /**
         * The survey is passed as the KEY_SURVEY argument. The cast depends on show returning the
         * fragment it created.
         */
        fun newInstance(fragmentManager: FragmentManager, survey: SurveyModel.Question): SurveyDialogFragment {
            return show(fragmentManager, "KEY_SURVEY" to survey) as SurveyDialogFragment
        }
    }

}
