/*
 * Drives a retry request for a trade car through up to two prompts before sending it. Each entry
 * point calls checkRetryRequirements, which first emits approvedMileage if the auction requires
 * mileage and that prompt is still pending. Otherwise it emits sellingInfo if selling information
 * is required and pending, and otherwise sends the request. The two notified flags start true and
 * are cleared as each prompt is posted, so each answer setter re-enters the check and moves on to
 * the next step. Success posts the returned message, while a parsed HTTP error popup resets both
 * flags so the prompts run again.
 */
package kr.mimevik.heydealer.ui.trade.dialog.retry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import activity.Singleton
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.Date
import kr.mimevik.heydealer.enums.RetryRequirementTypeModel
import kr.mimevik.heydealer.model.RetryRequirementInfoModel
import kr.mimevik.heydealer.model.TradeCarModel
import retrofit2.HttpException
import usecase.SendMessageUseCase

@HiltViewModel
class RetryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val retryCarUseCase: SendMessageUseCase
) : BaseViewModel<Singleton>() {

    /**
     * Read once at construction from saved state; every later step works from this same snapshot.
     */
    private val tradeCar = savedStateHandle.getRequired<TradeCarModel>("KEY_TRADE_CAR")
    private val retryRequirements = tradeCar.auction.retryRequirements

    /**
     * True means the mileage prompt has not been posted yet.
     */
    private var mileageNotified: Boolean = true

    private var sellingInfoNotified: Boolean = true

    /**
     * Sent as the mileage field of the request; stays null when mileage was never asked for.
     */
    private var selectedIndex: Int? = null

    private var sellingSchedule: RetryRequirementInfoModel.SellingSchedule? = null

    private var sellingReason: String? = null

    private val _approvedMileage = EventSubject<Pair<Date, Int>>()
    val approvedMileage: LiveEvent<Pair<Date, Int>> = _approvedMileage

    private val _sellingInfo = EventSubject<Unit>()
    val sellingInfo: LiveEvent<Unit> = _sellingInfo

    private val _message = EventSubject<String>()
    val message: LiveEvent<String> = _message

    private fun checkRetryRequirements() {
        when {
            // Mileage is checked before selling information, so if both are required, onRetry
            // posts mileage, setSelectedIndex posts sellingInfo, and updateSellingSchedule sends.
            retryRequirements.contains(RetryRequirementTypeModel.MILEAGE) && mileageNotified -> {

                // A missing approval date is reported, and the current time is used so the prompt
                // is still posted.
                val approvedAt = tradeCar.auction.approvedAt ?: run {
                    val exception =
                        IllegalArgumentException("[존재할 수 없는 case]${"재견적요청시 approvedAt 없음: $tradeCar"}")
                    ErrorHandler.handleError(exception)
                    Date()
                }
                val mileage = tradeCar.detail.mileage

                _approvedMileage.postResult(approvedAt to mileage)

                mileageNotified = false
            }

            retryRequirements.contains(RetryRequirementTypeModel.SELLING_INFORMATION) && sellingInfoNotified -> {
                _sellingInfo.postResult(Unit)
                sellingInfoNotified = false
            }

            else -> requestRetryCar()
        }
    }

    private fun requestRetryCar() {

        // Bundles whatever answers were collected, with null for any step that was never prompted.
        val retryRequirementInfo = RetryRequirementInfoModel(
            mileage = selectedIndex,
            sellingSchedule = sellingSchedule,
            sellingReason = sellingReason
        ).toDomain()

        viewModelScope.launch {
            collectResource(
                retryCarUseCase.sendMessage(
                    tradeCar.hashId,
                    retryRequirementInfo
                ),
                block = { message ->
                    hapticSuccess()
                    _message.postResult(message)
                },
                onError = { throwable ->
                    hideLoading()
                    val httpException = throwable as? HttpException
                    val errorPopupModel = httpException?.let { ErrorHandler.parseErrorBody(it) }

                    if (errorPopupModel == null) {
                        // No popup model means the error is reported generically and loading is
                        // cleared without prompting again.
                        ErrorHandler.handleError(throwable)
                        clearLoading()
                    } else {
                        ErrorHandler.showErrorPopup(errorPopupModel)

                        // Re-ask for the requirements after a server-side rejection
                        mileageNotified = true
                        sellingInfoNotified = true
                        // With both flags reset, the prompts reappear for whichever requirements
                        // the auction lists.
                        checkRetryRequirements()
                    }
                }
            )
        }
    }


    fun onRetry() {
        checkRetryRequirements()
    }

    fun updateSellingSchedule(sellingSchedule: RetryRequirementInfoModel.SellingSchedule?, sellingReason: String?) {
        this.sellingSchedule = sellingSchedule
        this.sellingReason = sellingReason
        checkRetryRequirements()
    }

    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        checkRetryRequirements()
    }

    companion object
}
