/*
 * Holds the one started KoinApplication for the process and also registers it in Koin's
 * GlobalContext. start must run before getKoinApplication, and a second start throws.
 */
package app.koin2

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException

object GlobalKoin {
    private var koinApplication: KoinApplication? = null

    /**
     * Throws IllegalStateException through error when start has not run yet.
     */
    fun getKoinApplication(): KoinApplication = koinApplication ?: error("KoinApplication has not been started")

    fun start(koinApplication: KoinApplication) {
        if (this.koinApplication != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        this.koinApplication = koinApplication
        // Koin's own lookups (by inject() in activities and views) read the global context.
        GlobalContext.register(koinApplication)
    }
}
