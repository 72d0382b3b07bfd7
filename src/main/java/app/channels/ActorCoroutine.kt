/*
 * Builds the actor body once, as an unstarted coroutine with this object as both receiver and
 * completion. Send, offer and close each call start() before delegating to the parent.
 */
package app.channels

import coroutines.intrinsics.startCoroutineCancellable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class ActorCoroutine<E> (
    parentContext: CoroutineContext,
    channel: Channel<E>,
     block: suspend ActorScope<E>.() -> Unit
) : ChannelCoroutine<E>(parentContext, channel, false) {
    private val continuation = block.createCoroutineUnintercepted(this, this)


    override suspend fun send(element: E) {
        start() // might be started lazily (so lazy starts even before first send attempt)
        super.send(element)
    }
    override fun close(cause: Throwable?): Boolean {
        val result = super.close(cause)
        start()
        return result
    }


    override fun offer(element: E): Any {
        start()
        return super.offer(element)
    }

    override fun onStart() {
        // Resumes the continuation built at construction in a cancellable way, with this coroutine
        // as its completion.
        startCoroutineCancellable(continuation, this)
    }
}
