package kr.mimevik.heydealer.ui.mycars

import android.app.Activity
import android.content.Intent
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import app.register.RegisterEvent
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
import testing.SignedInUser

/**
 * My quotes: the drawer opens it with the current car; it lists the user's cars from the server,
 * and a tap on a car that has only its price looked up hands the price screen back to Main.
 */
@RunWith(RobolectricTestRunner::class)
class MyCarsActivityTest {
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
    fun tappingACarWithItsPriceLookedUpSendsThePriceScreenBackToMain() {
        SignedInUser.signUp()
        val hashId = SignedInUser.registerCar("12가3456")
        val intent = Intent(AppDriver.application(), MyCarsActivity::class.java).putExtra("KEY_CAR_HASH_ID", hashId)
        val activity = AppDriver.launch(intent).get()
        AppDriver.settle()
        assertTrue(AppDriver.describe(activity), AppDriver.texts(activity.window.decorView).contains("12가3456"))

        AppDriver.tapText(activity.window.decorView, "12가3456")
        AppDriver.settle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val event = shadowOf(activity).resultIntent.getParcelableExtra<RegisterEvent>("EXTRA_NAVIGATION")
        assertEquals(RegisterEvent.Price(RegisterPriceReferrerModel.Temp(hashId)), event)
    }
}
