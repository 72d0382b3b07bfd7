/*
 * Provides a producer builder that creates a channel, wraps it in a ProducerCoroutine and starts
 * the block on it. It also provides awaitClose2, which suspends a producer until its channel
 * closes and then runs a cleanup callback.
 */
package app.channels

import coroutines.internal.IoScope
import coroutines.internal.Job
import coroutines.internal.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun ProducerScope<*>.awaitClose2(onClose: () -> Unit = {}) {
    // Only the producer coroutine itself may wait; this is checked by comparing the current Job
    // with this scope.
    if (kotlin.coroutines.coroutineContext[Job] !== this) {
        error("awaitClose() can only be invoked from the producer context")
    }

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } catch (e: Throwable) {
        onClose()
        throw e
    }
    onClose()
}

public fun <E> IoScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    calc : suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> =
    produceImpl(context, capacity, BufferOverflow.SUSPEND, start = CoroutineStart.DEFAULT, onCompletion = null, block = calc)


public fun <E> IoScope.produceImpl(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onCompletion: ((Throwable?) -> Unit)? = null,
        block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The completion handler is registered before start, so it is already attached when the block
    // begins.
    if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    coroutine.start(start, coroutine, block)

    return coroutine
}
