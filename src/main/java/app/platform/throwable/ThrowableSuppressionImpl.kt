/*
 * Passes a suppressed exception to the cause with the standard Throwable.addSuppressed call.
 */
package app.platform.throwable

import platform.ThrowableSuppressionBase

class ThrowableSuppressionImpl : ThrowableSuppressionBase() {
  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    cause.addSuppressed(exception)
  }
}
