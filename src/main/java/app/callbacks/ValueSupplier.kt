/*
 * Joins Getter with a no-argument function, giving the value back through get().
 */
package app.callbacks

interface ValueSupplier<V> : Getter<V>, Function0<V> {
    fun get(): V
}
