/*
 * Declares one call taking any number of arguments, nulls allowed, returning R.
 */
package app.callbacks

interface Invoker<R> {
    fun call(vararg args: Any?): R
}
