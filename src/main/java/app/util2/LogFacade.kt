package app.util2

/**
 * Shortcuts, so callers need not reference DebugLog directly.
 */
object LogFacade {
    fun debug(message: String) {
        DebugLog.debug(message)
    }

    fun info(message: String) {
        DebugLog.info(message)
    }
}
