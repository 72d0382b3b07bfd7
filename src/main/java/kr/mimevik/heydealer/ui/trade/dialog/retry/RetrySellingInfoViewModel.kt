/*
 * Holds the schedule choice and reason text for the selling-info dialog, and turns submit into
 * either a submit request or a validation event.
 */
package kr.mimevik.heydealer.ui.trade.dialog.retry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import activity.Singleton
import kr.mimevik.heydealer.model.RetryRequirementInfoModel

class RetrySellingInfoViewModel : BaseViewModel<Singleton>() {

    /**
     * Written only through selectSchedule, so it stays null until a schedule is picked, and submit
     * then passes that null on.
     */
    private val sellingScheduleSource = MutableLiveData<RetryRequirementInfoModel.SellingSchedule>()

    val sellingSchedule: LiveData<RetryRequirementInfoModel.SellingSchedule> = sellingScheduleSource

    val sellingReason = MutableLiveData<String>()

    private val submitRequestSource = EventSubject<Pair<RetryRequirementInfoModel.SellingSchedule?, String?>>()

    val submitRequests: LiveEvent<Pair<RetryRequirementInfoModel.SellingSchedule?, String?>> = submitRequestSource

    private val validationEventSource = EventSubject<Unit>()

    val validationEvents: LiveEvent<Unit> = validationEventSource

    fun selectSchedule(sellingSchedule: RetryRequirementInfoModel.SellingSchedule) {
        sellingScheduleSource.value = sellingSchedule
    }

    fun submit() {
        val reason = sellingReason.value
        // A reason made only of whitespace is rejected; an empty one is allowed
        if (reason != null && reason.isNotEmpty() && reason.isBlank()) {
            validationEventSource.postResult(Unit)

        } else {
            submitRequestSource.postResult(sellingSchedule.value to reason)

        }
    }

    /**
     * Emits a request carrying no schedule and no reason, whatever the current field values are.
     */
    fun resetSubmission() {
        submitRequestSource.postResult(null to null)
    }

}
