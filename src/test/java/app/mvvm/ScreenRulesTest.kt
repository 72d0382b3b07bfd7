package app.mvvm

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.register.RegisterEvent
import dialog.ExitDialog
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel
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
import testing.SignedInUser

/**
 * The rules every screen shares, on Main as a signed-in user sees it: an error becomes the message
 * the user reads, and back closes the drawer before it asks whether to leave.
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

    private fun openMain(): Activity {
        SignedInUser.signUp()
        val main = AppDriver.launch(MainActivity.createIntent(AppDriver.application(), RegisterEvent.CarNumber())).get()
        AppDriver.settle()
        return main
    }

    /** Texts of the dialog shown last, and of the toast shown last; no-break spaces as spaces. */
    private fun dialogTexts() = AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).map { it.replace('\u00a0', ' ') }
    private fun toastTexts() = AppDriver.latestToastTexts().map { it.replace('\u00a0', ' ') }

    /** A plate number typed as the number step does it; the request's error goes to the app's handler. */
    private fun typePlate(plate: String) {
        val numbers = SignedInUser.viewModels()[RegisterPriceNumberViewModel::class.java]
        numbers.onInputReady()
        numbers.onInputComplete(plate)
        AppDriver.settle(rounds = 80)
    }

    @Test
    fun anErrorBecomesTheMessageTheUserSees() {
        val main = openMain()
        val app = AppDriver.application()

        // A server error with a popup in its body: the popup, with the server's words.
        typePlate("99가9999")
        assertTrue(dialogTexts().containsAll(listOf("조회되지 않는 차량번호입니다", "차량번호를 다시 확인해주세요.")))

        // An error the app does not know: the general message.
        SignedInUser.viewModels()[RegisterPriceNumberViewModel::class.java].handleError(IllegalStateException("unknown"))
        AppDriver.settle(rounds = 2)
        assertEquals(listOf(app.getString(R.string.general_error)), toastTexts())

        // No network: the network message, and the screen closes.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!)
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network!!) }
        typePlate("12가3456")
        assertEquals(listOf(app.getString(R.string.network_error)), toastTexts())
        assertTrue(main.isFinishing)
    }

    @Test
    fun backOnMainClosesTheDrawerFirstThenAsksBeforeLeaving() {
        val main = openMain() as MainActivity
        val drawer = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        main.close()
        AppDriver.settleDrawing(main, rounds = 10)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))

        main.onBackPressed()
        AppDriver.settleDrawing(main, rounds = 10)
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        assertFalse(ShadowDialog.getLatestDialog() is ExitDialog)

        main.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as ExitDialog
        exit.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(exit.isShowing || main.isFinishing)

        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as ExitDialog).findViewById<View>(R.id.finish)!!.performClick()
        assertTrue(main.isFinishing)
    }
}
