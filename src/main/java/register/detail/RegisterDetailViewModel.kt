/*
 * Base view model that keeps a RegisterDetailModel in observable LiveData and emits a one-shot
 * close event; subclasses choose their view event type and may extend close handling.
 */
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

    private val closeSubject = EventSubject<Unit>()
    /**
     * Exposed only as LiveEvent, so observers can listen but only this class posts.
     */
    val closeEvent: LiveEvent<Unit> = closeSubject

    open fun onCloseRequested() {
        // dismiss hides the keyboard before the sheet closes.
        dismiss()
        // Posted after dismiss, so the close signal follows the keyboard being hidden.
        closeSubject.postResult(Unit)
    }

}
