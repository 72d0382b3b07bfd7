/*
 * Abstract s_2 node kept in channel queues; LinkedListChannel calls resumeClosed on these nodes
 * when the channel closes.
 */
package app.channels

import kotlinx.coroutines.internal.g0_2
import kotlinx.coroutines.internal.s_2

abstract class ReceiveElement():s_2() {

    abstract fun resumeSend()

    abstract fun tryResumeReceive(): Any?

    abstract fun resumeClosed(closed: Closed<*>)

    abstract fun tryResumeSendElement(idempotent: s_2.c_2?): g0_2?

    open fun onClosed() {}

}
