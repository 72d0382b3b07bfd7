package app.network

import app.prefs.PreferenceStore
import app.register.RegisterEvent
import com.google.gson.JsonParser
import device.DeviceInfo
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The rules of the app's HTTP client as the DI component builds it: sign-up's Api-Token header,
 * the Authorization header from the stored token, and a new login when the server answers 401.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }

        private val seedBanks = listOf("국민은행", "신한은행", "우리은행", "카카오뱅크")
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
    fun signingUpPassesTheServersApiTokenCheckAndStoresTheToken() {
        SignedInUser.signUp()
        // The server makes the user only when sign_up/ carries a valid Api-Token.
        val users = JsonParser.parseString(AppDriver.control("users")).asJsonArray.map { it.asJsonObject }
        val user = users.single { it["username"].asString == DeviceInfo(AppDriver.application()).getDeviceId() }
        assertEquals(user["hash_id"].asString, PreferenceStore.getUserHashId())
        assertTrue(storedToken().startsWith("JWT "))
        // The stored token goes out as the Authorization header of the calls that need a user.
        assertEquals(seedBanks, banks())
    }

    @Test
    fun anExpiredTokenIsRenewedByLoggingInAgain() {
        SignedInUser.signUp()
        val before = storedToken()
        AppDriver.control("tokens/expire", "POST")

        assertEquals(seedBanks, banks())
        assertNotEquals(before, storedToken())
        assertTrue(storedToken().startsWith("JWT "))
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
