/*
 * Closes the channel when the producer ends: plainly on completion, or with the cause when
 * cancelled.
 */
package app.channels

import coroutines.internal.handleCoroutineException
import kotlin.coroutines.CoroutineContext

internal class ProducerCoroutine<E>(
        parentContext: CoroutineContext, channel: Channel<E>
) : CoroutineBase<E>(parentContext, channel, true, true), ProducerScope<E> {

    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // An unhandled cause is passed to handleCoroutineException only if this close call fails.
        if (!innerChannel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        innerChannel.close()
    }

}
