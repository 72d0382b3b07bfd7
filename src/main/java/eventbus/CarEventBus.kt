package eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ui.CarEvent

/**
 * App-wide bus of car events: a screen that changes a car (deletes it, sees its status change,
 * links it) sends a CarEvent, and every screen listening at that moment receives it. Nothing is
 * replayed to a later listener.
 */
object CarEventBus {
    private val carEvents = MutableSharedFlow<CarEvent>(extraBufferCapacity = 16)

    fun events(): Flow<CarEvent> = carEvents.asSharedFlow()

    fun send(event: CarEvent) {
        carEvents.tryEmit(event)
    }
}
