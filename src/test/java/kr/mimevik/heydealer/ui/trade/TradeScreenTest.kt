package kr.mimevik.heydealer.ui.trade

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kr.mimevik.heydealer.ui.trade.info.TradeInfoFragment
import testing.SignedInUser
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.KoinReset
import testing.TradeScreens.find
import testing.TradeScreens.openTrade
import testing.TradeScreens.shown
import testing.TradeScreens.tap
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The trade screen as the app opens it: a registered car's deep link opens Main on its trade,
 * which shows the status the server holds and follows the server when the status moves.
 */
@RunWith(RobolectricTestRunner::class)
class TradeScreenTest {
    companion object {
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = AppDriver.startServer()
        }
    }

    private val http = HttpClient.newHttpClient()

    @After
    fun stopKoin() = KoinReset.reset()

    private fun call(method: String, url: String, form: String?): String {
        val request = HttpRequest.newBuilder(URI.create(url))
            .method(method, if (form == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(form))
        if (form != null) request.header("Content-Type", "application/x-www-form-urlencoded")
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun control(path: String, form: String): JsonObject =
        JsonParser.parseString(call("POST", baseUrl.substringBefore("/v2/") + "/_control/" + path, form)).asJsonObject

    /** A user signed up through the app, with the car of [plate] registered through it. */
    private fun registeredCar(plate: String): String {
        SignedInUser.signUp()
        return SignedInUser.registerCar(plate)
    }

    /** The user pulls the screen down: the swipe layout hands its refresh to its listener. */
    private fun pullToRefresh(root: View) {
        val layout = requireNotNull(find(root) { it is SwipeRefreshLayout }) as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.settle()
    }

    private fun tradeFragment(activity: Activity): TradeFragment =
        AppDriver.fragments(activity).filterIsInstance<TradeFragment>().single()

    private fun serverCar(car: String): JsonObject =
        JsonParser.parseString(call("GET", baseUrl.substringBefore("/v2/") + "/_control/cars", null)).asJsonArray
            .map { it.asJsonObject }.single { it.get("hash_id").asString == car }

    @Test
    fun theTradeShowsTheServersStatusAndFollowsItWhenItMoves() {
        val car = registeredCar("12가3456")
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=dl_yoon&price=21000000")

        val main = openTrade(car)
        val trade = tradeFragment(main)
        assertEquals(car, trade.viewModel.carHashId)
        println(AppDriver.describe(main))
        assertTrue(shown(main.window.decorView).contains("경매 진행 중"))
        // The bid of 21,000,000 won as the app shows prices: in 만원.
        assertTrue(shown(main.window.decorView).contains("최고 2,100만원"))

        control("cars/$car/status", "status=ended")
        pullToRefresh(trade.requireView())
        println(AppDriver.describe(main))
        assertTrue(shown(main.window.decorView).contains("딜러 선택 대기"))
    }

    @Test
    fun choosingADealerSelectsTheBidOnTheServer() {
        val car = registeredCar("34나5678")
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=dl_kang&price=21500000")
        control("cars/$car/status", "status=ended")
        val main = openTrade(car)
        println(AppDriver.describe(main))

        val names = listOf("강태호", "강*호")
        val name = AppDriver.texts(main.window.decorView).first { it in names }
        tap(main.window.decorView, name)
        val dealer = requireNotNull(AppDriver.followNext()) { "no dealer screen" }.get()
        AppDriver.settle()
        println(AppDriver.describe(dealer))
        val select = AppDriver.fragments(dealer).first { it.javaClass.simpleName == "SelectDealerFragment" }
        tap(select.requireView(), "이 딜러에게 판매하기")
        println(AppDriver.describe(dealer))
        assertEquals("selected", serverCar(car).get("status").asString)
    }

    /**
     * The parts of the trade info that show anything, by their name in the info's binding (the
     * header with the car, always shown, left out).
     */
    private fun shownParts(main: Activity): List<String> {
        val info = AppDriver.fragments(main).filterIsInstance<TradeInfoFragment>().single()
        val binding = requireNotNull(DataBindingUtil.getBinding<ViewDataBinding>(info.requireView()))
        return generateSequence<Class<*>>(binding.javaClass) { it.superclass }
            .takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { ViewDataBinding::class.java.isAssignableFrom(it.type) && it.name != "infoHeader" }
            .filter { field ->
                field.isAccessible = true
                (field.get(binding) as ViewDataBinding?)?.let { AppDriver.texts(it.root).isNotEmpty() } == true
            }
            .map { it.name }.distinct().sorted().toList()
    }

    @Test
    fun eachStatusShowsItsPartOfTheTrade() {
        val car = registeredCar("56다7890")
        control("cars/$car/status", "status=pending")
        val main = openTrade(car)
        val trade = tradeFragment(main)
        val shown = mutableMapOf("pending" to shownParts(main))
        println("pending: " + AppDriver.describe(main))
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=dl_kang&price=21500000")
        for (status in listOf("approved", "ended", "selected", "scheduled", "traded")) {
            if (status != "approved") control("cars/$car/status", "status=$status")
            pullToRefresh(trade.requireView())
            shown[status] = shownParts(main)
            println("$status: " + AppDriver.describe(main))
        }
        println(shown)
        val bids = listOf("bidLayout")
        val dealer = listOf("dealerLayout")
        assertEquals(
            mapOf("pending" to emptyList(), "approved" to bids, "ended" to bids, "selected" to dealer, "scheduled" to dealer, "traded" to dealer),
            shown,
        )
    }

    @Test
    fun aSelectedDealerAsksWhenToSellAndTheChoiceReachesTheServer() {
        val car = registeredCar("12가3456")
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=dl_yoon&price=21000000")
        control("cars/$car/status", "status=selected")
        val main = openTrade(car)
        val choice = AppDriver.fragments(main).single { it.javaClass.simpleName == "ScheduleChoiceDialogFragment" } as DialogFragment

        tap(requireNotNull(choice.dialog?.window).decorView, "2일 이내")
        println(AppDriver.describe(main))
        assertTrue(serverCar(car).get("expected_schedule").asString.isNotEmpty())
    }
}
