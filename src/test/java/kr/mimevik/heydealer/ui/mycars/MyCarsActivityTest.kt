package kr.mimevik.heydealer.ui.mycars

import android.app.Activity
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.ui.register.price.RegisterPriceFragment
import kr.mimevik.heydealer.ui.trade.TradeFragment
import app.register.RegisterEvent
import com.google.gson.JsonParser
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
 * The user's cars in Main's drawer: a car's row opens its screen (a car in auction its trade, a car
 * with only its price looked up its price screen), and with more than three cars the drawer's link
 * opens My cars, which lists them from the server and hands a tapped car's price screen back to Main.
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

    private lateinit var main: Activity

    /** The car's row in the drawer tapped; the screen Main then shows. */
    private fun tapCarRow(plate: String): Any {
        AppDriver.openDrawer(main)
        AppDriver.tapText(main.window.decorView, plate)
        AppDriver.settleDrawing(main, rounds = 60)
        return AppDriver.fragments(main).last { it is TradeFragment || it is RegisterPriceFragment }
    }

    private fun priceScreenShows(plate: String) = AppDriver.fragments(main).filterIsInstance<RegisterPriceFragment>()
        .any { price -> price.view?.let { plate in AppDriver.texts(it) } == true }

    /** [plate] typed into the plate screen's field (the field itself, not its hint plates) until its price screen shows. */
    private fun typePlate(plate: String) {
        AppDriver.settleDrawing(main, rounds = 100)
        SignedInUser.typePlate(main, plate)
        repeat(20) { if (!priceScreenShows(plate)) AppDriver.settleDrawing(main) }
        assertTrue(AppDriver.describe(main), priceScreenShows(plate))
        // The user waits for the price screen to finish sliding in (its words show before, on a busy machine).
        AppDriver.settleDrawing(main)
    }

    @Test
    fun theDrawerOpensEachCarAndMyCarsHandsATappedCarBackToMain() {
        SignedInUser.signUp()
        main = SignedInUser.openMain().get()
        // Four cars looked up: the first on the plate screen Main opens on, each other one from
        // the drawer's card for another car.
        val plates = listOf("12가3456", "34나5678", "56다7890", "80바1234")
        for (plate in plates) {
            if (plate != plates[0]) {
                AppDriver.openDrawer(main)
                AppDriver.tapText(main.window.decorView, "다른 차 조회")
            }
            typePlate(plate)
        }
        val cars = JsonParser.parseString(AppDriver.control("cars")).asJsonArray.map { it.asJsonObject }
        val hashIds = plates.map { plate -> cars.last { it["car_number"].asString == plate }["hash_id"].asString }
        // The drawer lists the latest three cars; the server holds the second one's auction.
        AppDriver.control("cars/${hashIds[1]}/status", "POST", "status=approved")

        tapCarRow(plates[2])
        assertTrue(AppDriver.describe(main), priceScreenShows(plates[2]))

        AppDriver.openDrawer(main)
        AppDriver.tapText(main.window.decorView, "내 차 4대 모두 보기")
        val request = shadowOf(AppDriver.application()).nextStartedActivity
        val myCars = AppDriver.launch(request).get()
        AppDriver.settle()
        assertTrue(AppDriver.describe(myCars), AppDriver.texts(myCars.window.decorView).containsAll(plates))

        // The first car, which the drawer no longer lists.
        AppDriver.tapText(myCars.window.decorView, plates[0])
        assertTrue(myCars.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(myCars).resultCode)
        val event = shadowOf(myCars).resultIntent.getParcelableExtra<RegisterEvent>("EXTRA_NAVIGATION")
        assertEquals(RegisterEvent.Price(RegisterPriceReferrerModel.Temp(hashIds[0])), event)
        shadowOf(main).receiveResult(request, shadowOf(myCars).resultCode, shadowOf(myCars).resultIntent)
        AppDriver.settleDrawing(main, rounds = 60)
        assertTrue(AppDriver.describe(main), priceScreenShows(plates[0]))

        assertTrue(AppDriver.describe(main), tapCarRow(plates[1]) is TradeFragment)
    }
}
