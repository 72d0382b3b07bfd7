package kr.mimevik.heydealer.ui.carinfo.view.accidenthistory

import activity.Singleton
import app.databinding.AccidentHistoryBinding
import android.content.Context
import android.util.AttributeSet
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarHistorySummaryModel
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryActivity

class CarAccidentHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbstractCarAccidentHistoryView<AccidentHistoryBinding, CarAccidentHistoryViewModel, CarAccidentHistoryViewModel.CarAccidentHistoryState, Singleton>(R.layout.view_car_accident_history, context, attrs) {

    override lateinit var viewModel: CarAccidentHistoryViewModel

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * Observing here rather than at construction means each car id posted to events2 opens the
     * accident history screen for that car.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        withViewModel {
            it.events2.collectEvents {
                AccidentHistoryActivity.start(context, it)
            }
        }
    }

    /**
     * The ids are passed to loadSummary in the other order; it takes the user id first.
     */
    fun loadAccidentHistory(historyModel: CarHistorySummaryModel?, carHashId: String, userHashId: String) {
        viewModel.loadSummary(historyModel, userHashId, carHashId)
    }
}
