package app.util2

/**
 * Top-level shortcuts, so callers need not reference DebugLog directly.
 */
fun debug(message: String) {
    DebugLog.debug(message)
}

fun info(message: String) {
    DebugLog.info(message)
}
