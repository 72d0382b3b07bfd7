package kr.mimevik.heydealer.ui.splash

import kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import testing.KoinReset

/** The app as Android starts it: the manifest's launcher activity, the API server replacement behind it. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun newDeviceGoesFromSplashToTutorial() {
        val splash = AppDriver.launch(AppDriver.startIntent()).get()
        assertTrue(splash is SplashActivity)

        // Splash checks the version and reads the app meta from the server before it moves on.
        AppDriver.settle()
        val next = shadowOf(AppDriver.application()).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next?.component?.className)
    }
}
