package app.channels

import kotlinx.coroutines.internal.g0_2
import kotlinx.coroutines.internal.s_2

/**
 * Queued send. The undelivered handler is absent unless a subclass overrides it.
 */
abstract class SendElement<E>: s_2(), Sendable<E> {
    abstract fun completeResumeReceive(closed: Closed<*>)

    /**
     * Polling a queued send always reports OFFER_SUCCESS.
     */
    override val pollResult: g0_2 get() = ChannelSymbols.OFFER_SUCCESS

    /**
     * Handler to call when the element cannot be delivered; none by default.
     */
    open fun undeliveredHandler(element  : E): ((Throwable) -> Unit)? = null
}
