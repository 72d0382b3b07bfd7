/*
 * Sends the schedule the user picked for a car to the trade update use case and reports the
 * outcome once. The model is converted to its domain form and the resource is collected in
 * viewModelScope. Success posts a one-shot Unit on result. Failure clears loading, hands the error
 * to ErrorHandler and calls finishWith().
 */
package kr.mimevik.heydealer.ui.trade.dialog.schedule

import activity.Singleton
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.ScheduleChoiceModel
import usecase.UpdateTradeUseCase

@HiltViewModel
class ExpectedScheduleViewModel @Inject constructor(
    private val sendExpectedScheduleUseCase: UpdateTradeUseCase
) : BaseViewModel<Singleton>() {

    private val mutableResult = EventSubject<Unit>()
    /**
     * Observers get this read-only LiveEvent view of the same subject, so only this class can post
     * to it.
     */
    val result = mutableResult as LiveEvent<Unit>

    fun updateExpectedSchedule(carHashId: String, scheduleChoice: ScheduleChoiceModel) {
        viewModelScope.launch {
            collectResource(
                sendExpectedScheduleUseCase.updateTrade(carHashId, scheduleChoice.toDomain()),
                onError = {
                    clearLoading()
                    ErrorHandler.handleError(it)
                    finishWith()
                },
                block = {
                    mutableResult.postResult(Unit);
                }
            )
        }
    }
}
