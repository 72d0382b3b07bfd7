package app.mvvm

import android.app.Activity
import android.net.ConnectivityManager
import dialog.ExitDialog
import kr.mimevik.heydealer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset

/**
 * The rules every screen shares, on Main as a signed-in user opens it: a lost network becomes the
 * message the user reads and closes the screen, and back asks before it leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @Before
    fun freshPreferences() = FreshPreferences.use()

    @After
    fun stopKoin() = KoinReset.reset()

    /** The launcher on a signed-up device: Splash, then (once [beforeMain] ran) Main. */
    private fun openMain(beforeMain: () -> Unit = {}): Activity {
        AppDriver.signUpThroughTutorial()
        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        beforeMain()
        val main = requireNotNull(AppDriver.followNext()) { "Splash opened nothing" }.get()
        AppDriver.settleDrawing(main)
        return main
    }

    @Test
    fun withoutANetworkTheNetworkMessageShowsAndTheScreenCloses() {
        val app = AppDriver.application()
        // The network goes away while Splash is on: Main's first calls fail.
        val main = openMain {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val network = connectivity.activeNetwork!!
            shadowOf(connectivity).setActiveNetworkInfo(null)
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        }

        assertEquals(listOf(app.getString(R.string.network_error)), AppDriver.latestToastTexts().map { it.replace('\u00a0', ' ') })
        assertTrue(main.isFinishing)
    }

    @Test
    fun backOnMainAsksBeforeLeaving() {
        val main = openMain()

        // The device's back key.
        main.onBackPressed()
        AppDriver.settle(rounds = 2)
        val exit = ShadowDialog.getLatestDialog() as ExitDialog
        AppDriver.tapText(exit.window!!.decorView, main.getString(R.string.cancel))
        assertFalse(exit.isShowing || main.isFinishing)

        main.onBackPressed()
        AppDriver.settle(rounds = 2)
        AppDriver.tapText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.app_finish))
        assertTrue(main.isFinishing)
    }
}
