/*
 * Open subclass of ThrowableSuppressionImpl whose getBalloonBuilder returns a new
 * ThreadLocalRandomSource on each call.
 */
package app.dialog

import app.platform.throwable.ThrowableSuppressionImpl
import app.random.RandomBase
import app.random2.ThreadLocalRandomSource

open class BalloonProvider : ThrowableSuppressionImpl() {
    override fun getBalloonBuilder(): RandomBase = ThreadLocalRandomSource()
}
