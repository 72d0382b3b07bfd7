/*
 * Keeps a register detail model, taken from saved state, up to date by running the fetch or upload
 * use cases and writing each successful result into registerDetailLiveData. An observer registered
 * in init sees every value that LiveData takes, including the first one. For each value it logs
 * analytics for newly inputted fields and records them in PreferenceStore. Failures clear loading
 * and are routed to a popup event or to ErrorHandler.
 */
package kr.mimevik.heydealer.ui.register

import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.analytics.AnalyticsManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import carnumber.CarNumberStatus
import app.model4.RegisterDetail
import event.EmptyEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.library.remote.model.HeydealerHttpException
import app.mvvm.BaseViewModel
import app.prefs.PreferenceStore
import app.data.result.DataResource
import app.data.result.collectDataResource
import retrofit2.HttpException
import app.analytics2.AnalyticsEvents
import app.ui.TitleView
import usecase.RegisterFetchUseCase
import usecase.UploadRegistrationUseCase
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent

class RegisterViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRegisterPriceCarDetailUseCase: RegisterFetchUseCase,
    private val updateRegisterUseCase: UploadRegistrationUseCase,
) : BaseViewModel<EmptyEvent>(), TitleView {
    private val registerDetail = savedStateHandle.getRequired<RegisterDetailModel>(
        KEY_REGISTER_DETAIL,
    )

    val registerDetailLiveData = MutableLiveData(registerDetail)
    /**
     * Read once at construction, so it keeps the first car's id even if later results replace the
     * LiveData value.
     */
    val carHashId = registerDetail.registerCar.hashId
    val canBack = savedStateHandle.getRequired<Boolean>(KEY_CAN_BACK)

    private val carSubject = EventSubject<Unit>()
    val backEvents: LiveEvent<Unit> = carSubject

    private val mutablePopup = EventSubject<HeydealerHttpException.Popup>()
    val popup: LiveEvent<HeydealerHttpException.Popup> = mutablePopup

    init {
        // A MutableLiveData created with a value delivers it as soon as the observer registers, so
        // fields already inputted in the saved model are synced right away.
        registerDetailLiveData.observeForever {
            syncInputtedFields(it)
        }
    }

    private fun logInputtedField(step: AnalyticsEvents.RegisterStep) {
        // Called synchronously from the observer right after the value is set, so this value is
        // the same model being synced.
        val carId = requireNotNull(registerDetailLiveData.value) {
            "LiveData value is null: $registerDetailLiveData"
        }.registerCar.hashId
        AnalyticsManager.logEventWithValue(step.createEvent(), carId)
        PreferenceStore.addRegisterLogStep(carId, step.apiKey)
    }

    private suspend fun updateRegisterDetail(flow: Flow<DataResource<RegisterDetail>>) {
        // On success the new value triggers the init observer, which syncs fields; on error the
        // same value is set again for the same reason.
        flow.mapDataFlow { registerDetail ->
            registerDetail.toPresentation()
        }.collectDataResource(
            onSuccess = {
                registerDetailLiveData.value = it
            },
            onError = {
                showError(it)
                // Re-emit the current value so observers refresh
                registerDetailLiveData.value = registerDetailLiveData.value
            },
        )
    }

    private fun syncInputtedFields(registerDetailModel: RegisterDetailModel) {
        val car = registerDetailModel.registerCar.hashId
        val fields = registerDetailModel.inputtedFields

        // Keys with no matching step are dropped. The sequence is lazy, so each key's pending
        // check runs only after the earlier keys have been logged and recorded.
        fields.asSequence()
            .mapNotNull { AnalyticsEvents.RegisterStep.findByApiKey(it) }
            .filter {
                // Only steps not yet logged for this car pass through; each is logged once and
                // then recorded.
                PreferenceStore.isStepPending(car, it.apiKey)
            }
            .forEach(::logInputtedField)
    }

    private fun showError(throwable: Throwable) {
        clearLoading()

        // Non-HTTP throwables, and HTTP errors whose body parses to null, go to handleError.
        when (val exception = (throwable as? HttpException)?.let { ErrorHandler.parseErrorBody(it) }) {
            null -> ErrorHandler.handleError(throwable)
            else -> {
                when (CarNumberStatus.fromCode(exception.code)) {
                    // This status posts its popup only if the body carries one; otherwise nothing
                    // is shown.
                    CarNumberStatus.NOT_EXIST_CAR_NUMBER -> {
                        exception.popup?.let {
                            mutablePopup.postResult(it)
                        }
                    }

                    else -> ErrorHandler.showErrorPopup(exception)
                }
            }
        }
    }

    override fun updateRegister(carHashId: String, data: List<Pair<String, String>>) {
        // Each call launches its own coroutine, so overlapping calls are not serialized and the
        // last result to arrive becomes the LiveData value.
        viewModelScope.launch {
            updateRegisterUseCase.uploadRegistration(carHashId, data)
                .also {
                    updateRegisterDetail(it)
                }
        }
    }

    override fun getRegisterDetail(hashId: String) {
        viewModelScope.launch {
            getRegisterPriceCarDetailUseCase.fetchRegister(hashId)
                .also {
                    updateRegisterDetail(it)
                }
        }
    }

    companion object {
        private const val KEY_REGISTER_DETAIL = "KEY_REGISTER_DETAIL"
        private const val KEY_CAN_BACK = "KEY_CAN_BACK"
    }
}
