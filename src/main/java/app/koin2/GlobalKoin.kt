package app.koin2

import jq.b_2
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * Holds at most one application; start rejects a second call, even with the same instance.
 */
object GlobalKoin {
    private var koinApplication: b_2? = null

    fun getKoinApplication(): b_2 = koinApplication ?: error("KoinApplication has not been started")

    fun start(koinApplication: b_2) {
        if (this.koinApplication != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        this.koinApplication = koinApplication
    }
}
