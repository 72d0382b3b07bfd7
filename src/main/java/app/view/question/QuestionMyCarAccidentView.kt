/*
 * Question view listing accident records in two labelled lists, one for current-owner and one for
 * former-owner records; tapping the title opens the accident history screen for the stored car
 * hash ID.
 */
package app.view.question

import android.annotation.SuppressLint
import android.content.Context
import app.databinding.QuestionListBinding
import app.view.adapter.AccidentListAdapter
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AccidentInfoModel
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryActivity

@SuppressLint("ViewConstructor")
class QuestionMyCarAccidentView(
    context: Context,
    questionText: String,
    private val carHashId: String,
    myCarCurrentOwnerAccidents: List<AccidentInfoModel>,
    myCarFormerOwnerAccidents: List<AccidentInfoModel>
) : QuestionBaseView<QuestionListBinding>(R.layout.view_question_my_car_accident, context) {

    init {
        binding.questionText = questionText
        // Each section is shown only when its list is non-empty; an empty list hides it but still
        // gets an adapter.
        binding.showFirst = myCarCurrentOwnerAccidents.isNotEmpty()
        binding.showSecond = myCarFormerOwnerAccidents.isNotEmpty()

        binding.firstList.adapter = AccidentListAdapter("내차피해").apply {
            setItems(myCarCurrentOwnerAccidents)
        }
        binding.secondList.adapter = AccidentListAdapter("전 차주 내차피해").apply {
            setItems(myCarFormerOwnerAccidents)
        }

        binding.titleText.setOnClickListener {
            openAccidentHistory()
        }
    }

    private fun openAccidentHistory() {
        // carHashId is kept as a field only for this call.
        AccidentHistoryActivity.start(context, carHashId)
    }

}
