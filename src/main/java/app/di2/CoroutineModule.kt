/*
 * Factory functions return the main and IO dispatchers and build a coroutine scope on a dispatcher
 * the caller supplies.
 */
package app.di2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineModule {

    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun provideDefaultDispatcher(defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling the scope and its other children.
        val context = SupervisorJob() + defaultDispatcher
        return CoroutineScope(context)
    }

}
