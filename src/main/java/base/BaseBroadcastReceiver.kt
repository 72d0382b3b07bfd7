package base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * Base of the app's manifest-registered receivers. Like a Hilt receiver base, it injects the
 * receiver's fields from the application component when the first broadcast arrives, so
 * subclasses call super.onReceive before reading them.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {

    private val injectionLock = Any()

    @Volatile
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(injectionLock) {
                if (!injected) {
                    (BroadcastReceiverComponentManager.generatedComponent(context) as Injector)
                        .injectReceiver(this)
                    injected = true
                }
            }
        }
    }

    /**
     * Implemented by the application component: sets the @Inject-less lateinit fields of the
     * given receiver.
     */
    interface Injector {
        fun injectReceiver(receiver: BaseBroadcastReceiver)
    }
}
