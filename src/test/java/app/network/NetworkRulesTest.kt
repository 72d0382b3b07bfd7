package app.network

import app.prefs.PreferenceStore
import com.google.gson.JsonParser
import device.DeviceInfo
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
        assertEquals(listOf("국민은행", "신한은행", "우리은행", "카카오뱅크"), banks())
    }

    @Test
    fun anExpiredTokenIsRenewedByLoggingInAgain() {
        SignedInUser.signUp()
        val before = storedToken()
        AppDriver.control("tokens/expire", "POST")

        assertEquals(listOf("국민은행", "신한은행", "우리은행", "카카오뱅크"), banks())
        assertNotEquals(before, storedToken())
        assertTrue(storedToken().startsWith("JWT "))
    }

    @Test
    fun aUserTheServerNoLongerKnowsIsSignedOutToSplash() {
        SignedInUser.signUp()
        val main = AppDriver.launch(kr.mimevik.heydealer.ui.main.MainActivity.createIntent(AppDriver.application(), app.register.RegisterEvent.CarNumber()))
        AppDriver.settle()
        AppDriver.startedActivities()
        AppDriver.control("reset", "POST")

        assertEquals(emptyList<String>(), banks())
        assertEquals("", storedToken())
        assertEquals(false, PreferenceStore.getBoolean("preferenceKeyIsAutoLogin", true))
        assertEquals(SplashActivity::class.java.name, AppDriver.startedActivities().last().component?.className)
        main.pause().stop().destroy()
    }
}
