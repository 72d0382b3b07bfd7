/*
 * Drives the launcher activity under Robolectric against a local API server and checks which
 * activity Splash starts next: the Tutorial on a new device, on a changed device id or for a user
 * the server dropped, and Main for a signed-in device. The server is started once for the class,
 * and Koin is reset after each test; nothing here resets the server between tests. Tests that need
 * a signed-in user first run signUpThroughTutorial, which agrees on the Tutorial and returns the
 * intent it queues. dropOutOnServer then removes that user through the API with the stored token,
 * and results are read off the shadow application's queue of started activities.
 */
package kr.mimevik.heydealer.ui.splash

import android.content.Intent
import android.provider.Settings
import app.prefs.PreferenceStore
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivity
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.main.MainDrawerFragment
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberFragment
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
import start.AppDriver
import testing.KoinReset
import java.net.HttpURLConnection
import java.net.URL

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

    /**
     * Pops the oldest queued start intent from the shadow application and gives its class name, or
     * null when nothing was started, so each call consumes one intent.
     */
    private fun nextStarted(): String? = shadowOf(AppDriver.application()).nextStartedActivity?.component?.className

    /** Opens the app on a new device and agrees on the Tutorial; returns the intent the Tutorial then starts. */
    private fun signUpThroughTutorial(): Intent {
        AppDriver.settle()
        val splash = AppDriver.launch(AppDriver.startIntent()).get()
        AppDriver.settle()
        // The `!!` throws when Splash queued nothing, and the assertion fails when what it queued
        // was not the Tutorial.
        val tutorial = AppDriver.followNext()!!.get()
        assertTrue(tutorial is TutorialActivity)
        AppDriver.settleDrawing(tutorial)
        // Tapping next_button is the agreement path; the screen it starts is only read from the
        // queue and handed back, not launched.
        AppDriver.tap(tutorial.findViewById<android.view.View>(R.id.next_button)!!)
        AppDriver.settleDrawing(tutorial)
        // When nothing was queued, the failure message names the splash's class.
        return shadowOf(AppDriver.application()).nextStartedActivity ?: error("the Tutorial started nothing (${splash.javaClass.name})")
    }

    /**
     * Depth-first search for a TextView whose whole text equals text. A child subtree without it
     * throws, runCatching swallows that and the next child is tried, and a match leaves through
     * the non-local return. With no match anywhere, the root's own error reaches the caller.
     */
    private fun findText(root: android.view.View, text: String): android.view.View {
        if (root is android.widget.TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) runCatching { return findText(root.getChildAt(i), text) }
        }
        error("no view shows $text")
    }

    /** The server forgets the signed-in user, as when they dropped out on another device. */
    private fun dropOutOnServer() {
        // The base comes from the heydealer.api.url system property, and drop_out/ is appended
        // with no separator, so that value has to end in a slash.
        val url = URL(System.getProperty("heydealer.api.url") + "drop_out/")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Authenticates as the signed-in user by sending the JWT stored under PREF_JWT_TOKEN as
        // the Authorization header.
        connection.setRequestProperty("Authorization", PreferenceStore.get("PREF_JWT_TOKEN", ""))
        // Reading responseCode sends the request; the 200 check stops the test here if the server
        // did not drop the user.
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun newDeviceGoesFromSplashToTutorial() {
        val splash = AppDriver.launch(AppDriver.startIntent()).get()
        assertTrue(splash is SplashActivity)

        // Splash checks the version and reads the app meta from the server before it moves on.
        AppDriver.settle()
        assertEquals(TutorialActivity::class.java.name, nextStarted())
    }

    @Test
    fun signUpOnTheTutorialReachesMainWithTheCarNumberScreen() {
        val next = signUpThroughTutorial()
        // After the agreement the Tutorial starts Main; the intent is only inspected here, and the
        // next test step launches it.
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = AppDriver.launch(next).get()
        AppDriver.settleDrawing(main)
        val fragments = AppDriver.fragments(main)
        // Main has to open with both the drawer and the car number step of registration.
        assertTrue(AppDriver.describe(main), fragments.any { it is MainDrawerFragment })
        assertTrue(AppDriver.describe(main), fragments.any { it is RegisterPriceNumberFragment })
    }

    @Test
    fun lookingAroundOnTheTutorialSignsNothingUp() {
        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        val tutorial = AppDriver.followNext()!!.get()
        AppDriver.settleDrawing(tutorial)

        AppDriver.tap(findText(tutorial.window.decorView, tutorial.getString(R.string.tutorial_skip)))
        AppDriver.settleDrawing(tutorial)
        // HeyDealerTextView spaces its text out (TextSpacing), so only the letters are compared.
        val letters = { text: String -> text.filter(Char::isLetterOrDigit) }
        // Exactly one recent toast is expected, the no-agreement notice. Together with the empty
        // start queue, this shows that skipping without agreeing leaves the user on the Tutorial.
        assertEquals(listOf(letters(tutorial.getString(R.string.no_agree_info_text))), AppDriver.latestToastTexts().map(letters))
        assertNull(nextStarted())
    }

    @Test
    fun signedInDeviceGoesFromSplashToMain() {
        signUpThroughTutorial()

        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        // The session stored by sign-up lets this second launch of Splash go straight to Main.
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun signedInDeviceWhoseIdChangedGoesFromSplashToTheTutorial() {
        signUpThroughTutorial()
        // Only the device id differs from sign-up, and the test expects that alone to send Splash
        // back to the Tutorial.
        Settings.Secure.putString(AppDriver.application().contentResolver, Settings.Secure.ANDROID_ID, "another-device")

        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        assertEquals(TutorialActivity::class.java.name, nextStarted())
    }

    @Test
    fun loginAnsweringUserNotFoundSendsSplashToTheTutorial() {
        signUpThroughTutorial()
        // The user is gone on the server, so Splash's login is answered with user-not-found.
        dropOutOnServer()

        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        assertEquals(TutorialActivity::class.java.name, nextStarted())
    }

    @Test
    fun userNotFoundOnATokenRenewalLogsOutToSplash() {
        // Main's intent is kept unlaunched so that the drop-out happens before Main sends any
        // request.
        val mainIntent = signUpThroughTutorial()
        dropOutOnServer()

        // Main's first requests answer 401; the token renewal's login answers 404 (user not found).
        AppDriver.launch(mainIntent)
        AppDriver.settle()
        // The default is true, so this passes only if a false value was written: the logout turned
        // auto-login off.
        assertFalse(PreferenceStore.get("preferenceKeyIsAutoLogin", true))
        assertEquals(SplashActivity::class.java.name, nextStarted())
    }
}
