/*
 * Holds a one-shot event stream for the owner-name dialog. emit() posts Unit, and the observing
 * dialog turns each post into opening a chat.
 */
package kr.mimevik.heydealer.ui.register.price.dialog

import activity.Singleton
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent

class CarOwnerNameInfoViewModel : BaseViewModel<Singleton>() {
    private val mutableSignal = EventSubject<Unit>()
    val signal: LiveEvent<Unit>
        get() = mutableSignal

    fun emit() {
        mutableSignal.postResult(Unit)
    }
}
