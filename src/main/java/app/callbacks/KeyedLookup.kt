/*
 * Exposes key-to-value lookup as operator get and as a one-argument function, plus openSource.
 */
package app.callbacks

interface KeyedLookup<T, V> : Getter<V>, Function1<T,V> {
    fun openSource() : LookupSource<T, V>

    operator fun get(key: T): V

    interface LookupSource<T, V> : ChainedInvoker<Any?>, Function1<T,V>
}
