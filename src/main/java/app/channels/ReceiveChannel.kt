/*
 * Declares the receiving side of a channel: suspending and non-suspending reads, an emptiness
 * check, cancellation, a select clause and iteration.
 */
package app.channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.selects.c_2

/**
 * Receiver's interface to a [Channel].
 */
interface ReceiveChannel<out T> {
    suspend fun receive():ChannelResult<T>
    fun poll():Any
    fun isEmpty(): Boolean

    fun cancel(cause: CancellationException? = null)


    val onReceiveOrNull : c_2<ChannelResult<T>>

    operator fun iterator() : ChannelIterator<T>


}
