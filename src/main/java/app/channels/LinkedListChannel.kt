/*
 * Implements an unbounded queued channel. offerInternal first tries the parent's direct handoff,
 * and on OFFER_FAILED enqueues the element as a pending send, looping until one succeeds or a
 * Closed result appears. completeResumeSend walks the token left at close, reporting undelivered
 * elements and resuming closed receivers.
 */
package app.channels

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.b0_2

/**
 * Channel with a linked-list buffer: a send that cannot be handed over right away is queued,
 * so sending never suspends.
 *
 * @param onUndeliveredElement function that is called when an element cannot be delivered.
 */
open class LinkedListChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    final override val isBufferAlwaysNotFull: Boolean get() = true
    final override val isBufferAlwaysNotEmpty: Boolean get() = true
    final override val isConflated: Boolean get() = false
    final override val isRendezvous: Boolean get() = false

    override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === ChannelSymbols.OFFER_SUCCESS -> return ChannelSymbols.OFFER_SUCCESS
                result === ChannelSymbols.OFFER_FAILED -> {} // retry
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
            // A null result means the element was queued, and Closed ends the loop. Any other
            // result falls through, so the direct offer is tried again.
            val send = enqueueSend(element)
            when {
                send == null -> return ChannelSymbols.OFFER_SUCCESS
                send is Closed<*> -> return send
            }
        }
    }

    override fun completeResumeSend(token: Any?, closed: Closed<*>) {
        var cause: UndeliveredElementException? = null
        when (token) {
            null -> {}
            is ArrayList<*> -> {
                // Walks the list from last to first, so with three entries the indices visited are
                // 2, 1, 0.
                for (i in token.size - 1 downTo 0) {
                    when (val element = token[i] as ReceiveElement) {
                        is ChannelElements.Element -> cause = onUndeliveredElement?.let { b0_2.c(it, element.element, cause) }
                        else -> element.resumeClosed(closed)
                    }
                }
            }
            else -> {
                val element = token as ReceiveElement
                if (element is ChannelElements.Element) {
                    cause = onUndeliveredElement?.let { b0_2.c(it, element.element, null) }
                } else {
                    element.resumeClosed(closed)
                }
            }
        }
        // Each handler call receives the previous cause and its result replaces it. Only the final
        // cause is thrown, after the walk over the token ends.
        if (cause != null) throw cause
    }
}
