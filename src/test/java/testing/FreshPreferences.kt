package testing

import app.prefs.PreferenceStore
import app.util2.DefaultHolder
import app.util2.PrefsStore

/**
 * Robolectric creates the application again for each test in one JVM, but the app's preference
 * stores (PreferenceStore, and DefaultHolder, which the Authorization header reads) open their
 * preferences once a process, from the first application. A test that boots the real application
 * points them at the current application's (empty) preferences first.
 */
object FreshPreferences {
    fun use() {
        for (store in listOf<PrefsStore>(PreferenceStore, DefaultHolder)) {
            PrefsStore::class.java.getDeclaredField("prefsLazy").apply { isAccessible = true }
                .set(store, lazy { app.BaseApplication.requireInstance().getSharedPreferences(app.BaseApplication.requireInstance().appId, android.content.Context.MODE_PRIVATE) })
        }
    }
}
