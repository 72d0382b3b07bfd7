package testing

import android.content.Context
import app.BaseApplication
import app.koin2.GlobalKoin
import app.prefs.PreferenceStore
import app.util2.PrefsStore
import org.koin.core.context.GlobalContext

/**
 * Robolectric creates the application again for each test in one JVM, but the app starts Koin
 * once a process (a second start throws), and its preference store keeps the preferences of the
 * application it first opened them in. A test that boots the real application clears both after,
 * as a new process would.
 */
object KoinReset {
    fun reset() {
        GlobalKoin::class.java.getDeclaredField("koinApplication").apply { isAccessible = true }.set(GlobalKoin, null)
        GlobalContext.stop()
        val reopened = lazy { BaseApplication.requireInstance().let { it.getSharedPreferences(it.appId, Context.MODE_PRIVATE) } }
        PrefsStore::class.java.getDeclaredField("prefsLazy").apply { isAccessible = true }.set(PreferenceStore, reopened)
    }
}
