package testing

import app.koin2.GlobalKoin
import org.koin.core.context.GlobalContext

/**
 * Robolectric creates the application again for each test in one JVM, but the app starts Koin
 * once a process (a second start throws). A test that boots the real application clears it after.
 */
object KoinReset {
    fun reset() {
        GlobalKoin::class.java.getDeclaredField("koinApplication").apply { isAccessible = true }.set(GlobalKoin, null)
        GlobalContext.stop()
    }
}
