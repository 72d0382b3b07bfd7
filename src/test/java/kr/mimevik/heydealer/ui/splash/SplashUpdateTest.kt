package kr.mimevik.heydealer.ui.splash

import app.update.AppUpdateDialog
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import testing.KoinReset
import testing.PlayStoreShadow
import java.net.HttpURLConnection
import java.net.URL

/** Splash's version check (the server's check_version/) on a device with the Play Store. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayStoreShadow::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class SplashUpdateTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }

        /** The server's control interface: which app versions check_version/ asks to update. */
        fun settings(form: String) {
            val url = URL(System.getProperty("heydealer.api.url").removeSuffix("v2/customers/") + "_control/settings")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            assertEquals(200, connection.responseCode)
        }
    }

    @After
    fun tearDown() {
        settings("required_version=&recommended_version=")
        PlayStoreShadow.availableVersionCode = null
        KoinReset.reset()
    }

    private fun openSplash(): AppUpdateDialog? {
        val splash = AppDriver.launch(AppDriver.startIntent()).get()
        AppDriver.settle()
        return ShadowDialog.getShownDialogs().filterIsInstance<AppUpdateDialog>().lastOrNull { it.isShowing }
    }

    private fun nextStarted(): String? = shadowOf(AppDriver.application()).nextStartedActivity?.component?.className

    @Test
    fun requiredUpdateShowsADialogThatCannotBeDismissedAndGoesNoFurther() {
        settings("required_version=99.0")

        val dialog = openSplash()
        assertTrue(dialog != null)
        dialog!!.onBackPressed()
        assertTrue(dialog.isShowing)
        assertNull(nextStarted())
    }

    @Test
    fun recommendedUpdateThatPlayDoesNotOfferGoesOn() {
        settings("recommended_version=99.0")

        assertNull(openSplash())
        assertEquals(TutorialActivity::class.java.name, nextStarted())
    }

    @Test
    fun recommendedUpdateThatPlayOffersAsksAndMayBeDismissed() {
        settings("recommended_version=99.0")
        PlayStoreShadow.availableVersionCode = 2

        val dialog = openSplash()
        assertTrue(dialog != null)
        assertNull(nextStarted())
        dialog!!.onBackPressed()
        AppDriver.settle()
        assertFalse(dialog.isShowing)
        assertEquals(TutorialActivity::class.java.name, nextStarted())
    }
}
