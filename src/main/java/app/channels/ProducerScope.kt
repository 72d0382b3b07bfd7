package app.channels

import coroutines.internal.IoScope

/**
* Scope for [produce] coroutine builder.
* When this coroutine completes or is cancelled, its channel is
* [closed][SendChannel.close].
*/
interface ProducerScope<in E> : IoScope, SendChannel<E> {
    /**
     * A reference to the channel this coroutine [sends][send] elements to.
     */
    val channel: SendChannel<E>
}
