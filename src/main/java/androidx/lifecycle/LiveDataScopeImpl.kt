/*
 * Emits values into a CoroutineLiveData by switching to the immediate main dispatcher added on top
 * of the given context, then calling target.clear() before assigning the new value.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataScopeImpl<T>(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {
    private val coroutineContext = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) = withContext(coroutineContext) {
        target.clear()
        target.value = value
    }
}
