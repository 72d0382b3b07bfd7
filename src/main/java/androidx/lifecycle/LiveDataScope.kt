package androidx.lifecycle

/**
 * Target that a producing block writes into; each emit replaces the previous value.
 */
interface LiveDataScope<T> {
    /**
     * Set the given [value] in the LiveData. If there was a previous call to this method, the given [value]
     * replaces previous value.
     */
    suspend fun emit(value: T)
}
