package coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where the data layer runs its work: network and database calls go to the IO dispatcher.
 */
object AppScopes {
    fun background(): CoroutineDispatcher = Dispatchers.IO

    fun getScope(): CoroutineDispatcher = Dispatchers.IO
}
