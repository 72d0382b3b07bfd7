package app.network

import app.prefs.PreferenceStore
import app.register.RegisterEvent
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel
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
import testing.SignedInUser

/**
 * The rules of the app's HTTP client as the DI component builds it: a new login when the server
 * answers 401, and a sign-out when it no longer knows the user.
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

    /** The bank names a DI-built view model shows after its request (an authorized call). */
    private fun banks(): List<String> {
        val viewModel = SignedInUser.viewModels()[SelectBankViewModel::class.java]
        AppDriver.settle()
        return viewModel.banks.value.orEmpty().map { it.name }
    }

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

    @Test
    fun aUserTheServerNoLongerKnowsIsSignedOutToSplash() {
        SignedInUser.signUp()
        // A screen in the foreground, which the sign-out leaves for Splash.
        val main = AppDriver.launch(MainActivity.createIntent(AppDriver.application(), RegisterEvent.CarNumber()))
        AppDriver.settle()
        AppDriver.startedActivities()
        AppDriver.control("reset", "POST")

        // The call answers 401, and the new login 404.
        assertEquals(emptyList<String>(), banks())
        assertEquals("", storedToken())
        assertEquals(false, PreferenceStore.getBoolean("preferenceKeyIsAutoLogin", true))
        assertEquals(SplashActivity::class.java.name, AppDriver.startedActivities().last().component?.className)
        main.pause().stop().destroy()
    }
}
