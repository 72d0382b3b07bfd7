package start

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: `mvn -B test -Dtest=AppStart [-Dstart.uri=<deep link>]`.
 * Starts the API server replacement, boots the application from the manifest, opens the launcher
 * activity (or the given URI) and prints each screen the app reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        /** Before the application boots, so it talks to the server from its first call. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("API server: " + AppDriver.startServer())
        }
    }

    @Test
    fun start() {
        var controller = AppDriver.launch(AppDriver.startIntent(System.getProperty("start.uri")?.ifBlank { null }))
        val maxScreens = (System.getProperty("start.screens") ?: "8").toInt()
        for (i in 0 until maxScreens) {
            AppDriver.settle()
            println(AppDriver.describe(controller.get()))
            controller = AppDriver.followNext() ?: break
        }
    }
}
