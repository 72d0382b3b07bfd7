package app.network

import app.prefs.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset

/**
 * The rules of the app's HTTP client as the DI component builds it: a new login when the server
 * answers 401 (a sign-out when it no longer knows the user: SplashStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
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

    private fun storedToken() = PreferenceStore.getString("PREF_JWT_TOKEN", "")

    @Test
    fun anExpiredTokenIsRenewedByLoggingInAgain() {
        AppDriver.signUpThroughTutorial()
        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        val before = storedToken()
        AppDriver.control("tokens/expire", "POST")

        // Main's calls answer 401: the app logs in again and repeats them with the new token.
        val main = requireNotNull(AppDriver.followNext()) { "Splash opened nothing" }.get()
        AppDriver.settleDrawing(main)
        assertNotEquals(before, storedToken())
        assertTrue(storedToken().startsWith("JWT "))
        assertFalse(AppDriver.describe(main), main.isFinishing)
        assertEquals(emptyList<String>(), AppDriver.startedActivities().map { it.component?.className })
    }
}
