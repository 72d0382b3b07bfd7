/*
 * Question view that shows a question and a labelled list of undecided accident records; tapping
 * the title builds a text dialog from two string resources and shows it on an activity found from
 * the view's context.
 */
package app.view.question

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.QuestionListBinding2
import app.view.adapter.AccidentListAdapter
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AccidentInfoModel
import kr.mimevik.library.ui.base.dialog.SimpleTextDialogFragment

@SuppressLint("ViewConstructor")
class QuestionUndecidedAccidentView(
    context: Context,
    questionText: String,
    undecidedMyCarCurrentOwnerAccidents: List<AccidentInfoModel>
) : QuestionBaseView<QuestionListBinding2>(R.layout.view_question_undecided_my_car_accident, context) {

    init {
        binding.text = questionText
        binding.questionList.adapter = AccidentListAdapter("내차피해").apply {
            setItems(undecidedMyCarCurrentOwnerAccidents)
        }

        binding.titleText.setOnClickListener {
            // The context passed here is the constructor parameter, the one the view was built
            // with.
            showInsuranceDialog(context, it)
        }
    }

    companion object {
        private fun showInsuranceDialog(context: Context, view: View) {

            SimpleTextDialogFragment.TextBuilder {
                title = context.getString(R.string.register_car_condition_accident_insurance_price_title)
                content = context.getString(R.string.register_car_condition_accident_insurance_price_description)
            }.run {
                // An activity is itself a ContextWrapper, so only unwrap other wrappers
                val target: Any =
                    if (context !is FragmentActivity && context is ContextWrapper) context.baseContext else context
                // When the target is neither type, the builder is dropped and nothing is shown.
                when (target) {
                    is FragmentActivity -> {
                        show(target)
                    }
                    is Fragment -> {
                        show(target)
                    }
                    else -> Unit
                }
            }
        }
    }

}
