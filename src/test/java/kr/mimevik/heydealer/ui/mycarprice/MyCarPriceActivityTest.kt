package kr.mimevik.heydealer.ui.mycarprice

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser
import testing.TradeScreens.openTrade
import testing.TradeScreens.shown
import testing.TradeScreens.shownFragment
import testing.TradeScreens.tap
import testing.TradeScreens.window

/**
 * My car's market price as the trade screen opens it: the car's plate (drawn once), its price
 * sections, then the cars of its model traded lately, whose card opens the similar cars dialog; the
 * recent reviews' link opens the same dialog from its list of similar cars.
 */
@RunWith(RobolectricTestRunner::class)
class MyCarPriceActivityTest {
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
    fun myCarsPriceComesWithTheSimilarCarsTradedLately() {
        AppDriver.control("reset", "POST", "")
        SignedInUser.signUp()
        val car = SignedInUser.registerCar("12가3456")
        AppDriver.control("cars/$car/status", "POST", "status=approved")
        val main = openTrade(car)
        tap(main.window.decorView, "내 차 시세 보기")
        val screen = requireNotNull(AppDriver.followNext()) { "my car's price did not open" }.get()
        AppDriver.settle()
        assertEquals(MyCarPriceActivity::class.java, screen.javaClass)
        assertTrue(AppDriver.describe(screen), shown(screen.window.decorView).contains("12가3456"))
        // The plate's picture is drawn from one layer of the plate input, reading the whole number: no second plate, input text or cursor.
        val plate = (AppDriver.find(screen.window.decorView) { it is CarNumberEditText } as ViewGroup).getChildAt(0) as ViewGroup
        val layers = plate.children.filter { it.visibility == View.VISIBLE && it.alpha > 0f }
        assertEquals(listOf("12가3456"), layers.map { AppDriver.texts(it).joinToString("") }.toList())

        tap(screen.window.decorView, "비슷한 차량 보기")
        val dialog = window(shownFragment(screen, "SimilarCarDialogFragment"))
        assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).isNotEmpty())
    }

    @Test
    fun theRecentReviewsMoreLinkOpensAllTheSimilarCars() {
        SignedInUser.signUp()
        val car = SignedInUser.registerCar("34나5678")
        AppDriver.launch(AppDriver.startIntent("heydealer://recent_reviews?car=$car"))
        AppDriver.settle()
        // The link opens its parent screens first, then the recent reviews.
        val screen = generateSequence { AppDriver.followNext()?.get() }.first { it is RecentReviewActivity }
        AppDriver.settle()
        tap(screen.window.decorView, "더보기")
        // The seed holds four K5s traded lately, one more than the header lists, so the link shows.
        val dialog = window(shownFragment(screen, "SimilarCarDialogFragment"))
        assertTrue(AppDriver.texts(dialog).toString(), "14,000km" in AppDriver.texts(dialog))
    }
}
