/*
 * Each request method gives haptic feedback and then posts a one-shot Unit event.
 * RegisterSelectFragment observes these through preInspectionEventLive and selfRegisterEventLive.
 */
package kr.mimevik.heydealer.ui.register.select

import activity.Singleton
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent

class RegisterSelectViewModel : BaseViewModel<Singleton>() {
    /**
     * Only this class posts to the subject; observers see it through the LiveEvent type.
     */
    private val selfRegisterEvent = EventSubject<Unit>()
    val selfRegisterEventLive: LiveEvent<Unit> = selfRegisterEvent

    private val preInspectionEvent = EventSubject<Unit>()
    val preInspectionEventLive: LiveEvent<Unit> = preInspectionEvent

    /**
     * Both requests give haptic feedback before posting their one-shot event.
     */
    fun requestPreInspection() {
        hapticInteract()

        preInspectionEvent.postResult(Unit)
    }

    fun requestSelfRegister() {
        hapticInteract()

        selfRegisterEvent.postResult(Unit)
    }
}
