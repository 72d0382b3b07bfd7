package testing

import app.prefs.PreferenceStore
import app.util2.PrefsStore

/**
 * Robolectric creates the application again for each test in one JVM, but the app's preference
 * store opens its preferences once a process, from the first application. A test that boots the
 * real application points it at the current application's (empty) preferences first.
 */
object FreshPreferences {
    fun use() {
        PrefsStore::class.java.getDeclaredField("prefsLazy").apply { isAccessible = true }
            .set(PreferenceStore, lazy { app.BaseApplication.requireInstance().getSharedPreferences(app.BaseApplication.requireInstance().appId, android.content.Context.MODE_PRIVATE) })
    }
}
