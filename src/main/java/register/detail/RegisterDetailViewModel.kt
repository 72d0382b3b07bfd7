package register.detail

import activity.ViewEvent
import androidx.lifecycle.MutableLiveData
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.heydealer.model.RegisterDetailModel

abstract class RegisterDetailViewModel<VE : ViewEvent>(
    registerDetail: RegisterDetailModel
) : BaseViewModel<VE>() {

    val registerDetail = MutableLiveData(registerDetail)

    private val closeEvent = EventSubject<Unit>()
    val onClose: LiveEvent<Unit> = closeEvent

    open fun onCloseClick() {
        prepareClose()
        closeEvent.postResult(Unit)
    }

}
