/*
 * Exposes two streams to the UI and reroutes one kind of error. At construction it launches two
 * coroutines. The first collects IsFavoriteUseCase.isFavorite() and writes each boolean into a
 * LiveData that callers read through getStatusChangedLiveData. The second listens on CarEventBus
 * and fires deleteEventFlow when a deleted car's hash id equals the subclass's getScreenKey(). An
 * HTTP 404 is turned into a CarEvent.Done broadcast instead of going to the base error handling.
 */
package app.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import activity.ViewEvent
import eventbus.CarEventBus
import app.network.error.toHttpStatusException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kr.mimevik.library.exception.HttpStatusException
import retrofit2.HttpException
import ui.CarEvent
import usecase.IsFavoriteUseCase

abstract class BaseNavigationViewModel<VE : ViewEvent>(
    private val checkStatusChangedCarUseCase: IsFavoriteUseCase
) : BaseViewModel<VE>() {

    /**
     * Writable only inside this class; outside code sees it through the read-only
     * statusChangedLiveData.
     */
    private val statusChangedMutable = MutableLiveData<Boolean>()
    private val statusChangedLiveData: LiveData<Boolean> = statusChangedMutable

    private val deleteEventMutable: EventSubject<Unit> = EventSubject()
    val deleteEventFlow: LiveEvent<Unit> = deleteEventMutable

    private val navigationEventMutable: EventSubject<RegisterEvent> = EventSubject()
    val navigationFlow: LiveEvent<RegisterEvent> = navigationEventMutable

    init {
        checkStatusChangedCar()
        subscribeCarDeleteEvent()
    }

    private fun checkStatusChangedCar() {
        // setValue is allowed here because viewModelScope runs on the main thread.
        viewModelScope.launch {
            collectResource(
                checkStatusChangedCarUseCase.isFavorite(),
                block = { isStatusChanged ->
                    statusChangedMutable.setValue(isStatusChanged)
                }
            )
        }
    }

    /**
     * 삭제된 차량이 현재 화면의 키와 같으면 삭제 이벤트를 보내,
     * deleteEventFlow 를 subscribe 하는 쪽에서 감지할 수 있도록 한다.
     */
    private fun subscribeCarDeleteEvent() {
        launchTagged {
            CarEventBus.events()
                .filter { it is CarEvent.Delete }
                .collect(FlowCollector {
                    // The cast holds because the filter passes only Delete events; getScreenKey()
                    // is read for each event, not at construction.
                    if ((it as CarEvent.Delete).carHashId == getScreenKey()) {
                        deleteEventMutable.postResult(Unit)
                    }
                })
        }
    }

    override fun handleError(e: Throwable?) {
        // Only a 404 is diverted; any other error, including non-HTTP errors and null, goes to
        // super.handleError.
        if (e is HttpException &&
            e.toHttpStatusException() is HttpStatusException.Code404
        ) {
            viewModelScope.launch {
                CarEventBus.send(CarEvent.Done)
            }
        } else {
            super.handleError(e)
        }
    }

    fun getStatusChangedLiveData() = statusChangedLiveData

    abstract fun getScreenKey(): String
}
