/*
 * Builds single-delivery event flows on a replaying MutableSharedFlow. Each value is wrapped with
 * a consumed flag, so only one collector ever receives it. With the default replay of 3, a late
 * collector gets up to three buffered events that no earlier collector has taken.
 */
package app.util2

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> createEventFlow(replay: Int = 3): MutableEventFlow<T> {
    return EventFlowImpl(replay)
}

fun <T> MutableEventFlow<T>.asReadOnlyEventFlow(): ReadOnlyEventFlow<T> {
    return DelegatingFlow(this)
}

private class EventFlowImpl<T>(replay: Int) : MutableEventFlow<T> {
    /**
     * Consumed events stay in the replay buffer. The flag, not the buffer, stops them from being
     * delivered again.
     */
    private val channel = MutableSharedFlow<ConsumableEvent<T>>(replay = replay)

    override suspend fun emit(value: T) {
        channel.emit(ConsumableEvent(value))
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        channel.collect(EventFlowCollector(collector))
    }

    // Forwards each event only to the first collector that sees it
    private class EventFlowCollector<T>(
        private val collector: FlowCollector<T>
    ) : FlowCollector<ConsumableEvent<T>> {
        override suspend fun emit(value: ConsumableEvent<T>) {
            if (!value.tryConsume()) {
                collector.emit(value.value)
            }
        }
    }
}

private class ConsumableEvent<T>(val value: T) {
    private val consumed = AtomicBoolean(false)

    // Marks the event as consumed and returns whether it already was
    fun tryConsume(): Boolean = consumed.getAndSet(true)
}
