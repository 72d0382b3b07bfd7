package app.launcher

import android.content.Context
import android.content.Intent
import io.reactivex.Completable

/**
 * Starts activities from a context. The launch completes once the activity was started and
 * fails with the error that kept it from starting (no activity for the intent, for example).
 */
class IntentLauncher private constructor(private val context: Context) {

    fun launch(intent: Intent): Completable = Completable.fromAction { context.startActivity(intent) }

    companion object {
        @JvmStatic
        fun from(context: Context): IntentLauncher = IntentLauncher(context)
    }
}
