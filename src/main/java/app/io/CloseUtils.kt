/*
 * Closes a Closeable that may be null; if an earlier error exists, a close failure is added to it
 * as suppressed.
 */
package app.io

import java.io.Closeable

fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // With no earlier error, a close failure propagates to the caller.
    cause == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
    }
}
