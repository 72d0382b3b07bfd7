/*
 * Car events: idle and done, plus delete and status events carrying a car hash id.
 */
package ui

import event.Event

sealed class CarEvent : Event() {
    object Idle : CarEvent()
    data class Delete(val carHashId: String) : CarEvent()
    data class Status(val carHashId: String) : CarEvent()
    object Done : CarEvent()
}
