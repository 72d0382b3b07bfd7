package kr.mimevik.heydealer.ui.trade

import android.Manifest
import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.mimevik.heydealer.ui.trade.info.TradeInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser
import testing.TradeScreens.bookInspectorVisit
import testing.TradeScreens.openTrade
import testing.TradeScreens.photo
import testing.TradeScreens.pick
import testing.TradeScreens.pullTradeDown
import testing.TradeScreens.shown
import testing.TradeScreens.shownFragment
import testing.TradeScreens.tap
import testing.TradeScreens.waitUntil
import testing.TradeScreens.window

/**
 * The trade screen as the app opens it: a registered car's deep link opens Main on its trade,
 * which shows the status the server holds, follows the server when the status moves, and opens
 * what its entries stand for.
 */
@RunWith(RobolectricTestRunner::class)
class TradeScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    private fun control(path: String, form: String? = null): String =
        AppDriver.control(path, if (form == null) "GET" else "POST", form)

    /** A user signed up through the app, with the car of [plate] registered through it. */
    private fun registeredCar(plate: String): String {
        control("reset", "")
        SignedInUser.signUp()
        return SignedInUser.registerCar(plate)
    }

    /** A registered car whose auction ran with one bid per `dealer=price`, moved on to [status]. */
    private fun carAt(status: String, plate: String, vararg bids: String): String {
        val car = registeredCar(plate)
        control("cars/$car/status", "status=approved")
        bids.forEach { control("cars/$car/bids", "dealer=${it.substringBefore('=')}&price=${it.substringAfter('=')}") }
        if (status != "approved") control("cars/$car/status", "status=$status")
        return car
    }

    private fun serverCar(car: String): JsonObject =
        JsonParser.parseString(control("cars")).asJsonArray.map { it.asJsonObject }.single { it.get("hash_id").asString == car }

    private fun screen(main: Activity) = main.window.decorView

    @Test
    fun theTradeShowsTheServersStatusAndFollowsItWhenItMoves() {
        val car = carAt("approved", "12가3456", "dl_yoon=21000000")
        val main = openTrade(car)
        assertTrue(shown(screen(main)).contains("경매 진행 중"))
        // The bid of 21,000,000 won as the app shows prices: in 만원.
        assertTrue(shown(screen(main)).contains("최고 2,100만원"))
        // What the screen still asks the server (answered late on a busy machine) lands before the auction ends.
        AppDriver.settle()

        control("cars/$car/status", "status=ended")
        pullTradeDown(main)
        assertTrue(AppDriver.describe(main), shown(screen(main)).contains("딜러 선택 대기"))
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
        val shown = mutableMapOf("pending" to shownParts(main))
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=dl_kang&price=21500000")
        for (status in listOf("approved", "ended", "selected", "scheduled", "traded")) {
            if (status != "approved") control("cars/$car/status", "status=$status")
            pullTradeDown(main)
            shown[status] = shownParts(main)
        }
        val bids = listOf("bidLayout")
        val dealer = listOf("dealerLayout")
        assertEquals(
            mapOf("pending" to emptyList(), "approved" to bids, "ended" to bids, "selected" to dealer, "scheduled" to dealer, "traded" to dealer),
            shown,
        )
    }

    /** The user taps the bid of the dealer shown under one of [names], then sells to them from the dealer's panel. */
    private fun chooseDealer(main: Activity, vararg names: String): Activity {
        tap(screen(main), AppDriver.texts(screen(main)).first { it in names })
        val dealer = requireNotNull(AppDriver.followNext()) { "no dealer screen" }.get()
        AppDriver.settle()
        val select = shownFragment(dealer, "SelectDealerFragment").requireView()
        AppDriver.tap(select)
        tap(select, "이 딜러에게 판매하기")
        return dealer
    }

    @Test
    fun choosingADealerSelectsTheBidOnTheServer() {
        val car = carAt("ended", "34나5678", "dl_kang=21500000")
        chooseDealer(openTrade(car), "강태호", "강*호")
        assertEquals("selected", serverCar(car).get("status").asString)
    }

    @Test
    fun whenTheServerAsksTheOwnerConsentsToHandTheirDataToTheDealerBeforeChoosingThem() {
        val car = carAt("ended", "34나5678", "dl_kang=21500000")
        control("settings", "p23p=true")
        val dealer = chooseDealer(openTrade(car), "강태호", "강*호")
        val consent = window(shownFragment(dealer, "ThirdProvidePrivacyDialogFragment"))
        assertTrue(shown(consent).contains("개인정보 제3자 제공 동의"))
        assertEquals("ended", serverCar(car).get("status").asString)

        tap(consent, "동의하고 딜러 선택하기")
        assertEquals("selected", serverCar(car).get("status").asString)
    }

    @Test
    fun aSelectedDealerAsksWhenToSellAndTheChoiceReachesTheServer() {
        val car = carAt("selected", "12가3456", "dl_yoon=21000000")
        val main = openTrade(car)
        assertTrue(shown(window(shownFragment(main, "ExpectedScheduleDialogFragment"))).contains("언제까지 판매하실 건가요?"))
        val choice = window(shownFragment(main, "ScheduleChoiceDialogFragment"))
        assertTrue(shown(choice).containsAll(listOf("언제까지 판매하실 건가요?", "2일 이내", "10일 이내", "10일 이후")))

        tap(choice, "2일 이내")
        assertTrue(serverCar(car).get("expected_schedule").asString.isNotEmpty())
    }

    @Test
    fun aCarWaitingForPhotosGetsThemThroughTheTradesPhotoStepAndGoesToReview() {
        val app = AppDriver.application()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_NUMBERS)
        // The device's own number, which the step hands to the server as the owner's.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("01012345678")
        val car = registeredCar("12가3456")
        control("cars/$car/status", "status=image_pending")
        val main = openTrade(car)
        tap(screen(main), "사진 올리기")
        pick(main, photo(), photo(), photo(), photo(), photo())
        assertEquals("pending", serverCar(car).get("status").asString)
        // The trade reloads by itself: no pull, it shows the review step and the photo step is gone.
        waitUntil("the review step") { "경매 검토 중" in shown(screen(main)) }
        assertFalse(shown(screen(main)).toString(), "사진 올리기" in shown(screen(main)))
    }

    @Test
    fun theVisitsScheduleChangeAsksForTheVisitsDateAndAddressAndTheTradeShowsTheNewTime() {
        val car = registeredCar("123라4567")
        control("cars/$car/status", "status=pending")
        bookInspectorVisit(car)
        val main = openTrade(car)
        tap(screen(main), "일정 변경")
        val change = window(shownFragment(main, "ChangeInspectScheduleDialogFragment"))
        assertTrue(shown(change).toString(), shown(change).containsAll(listOf("방문 일정 변경", "방문 날짜", "방문 주소")))
        // The address card holds the address; the address note stands in its own row above the cards.
        fun rowOf(text: String) = shown(requireNotNull(AppDriver.findText(change, text)).parent as View)
        assertEquals(listOf("방문 주소", "서울 강남구 테헤란로 1"), rowOf("방문 주소"))
        assertEquals(listOf("주소를 바꾸면 방문 시간이 달라질 수 있습니다."), rowOf("주소를 바꾸면 방문 시간이 달라질 수 있습니다."))

        // The visit booked at 10:00 moves to 11:00 the same day; the trade shows it without a pull.
        tap(change, "방문 날짜")
        tap(window(shownFragment(main, "ReservationTimeDialogFragment")), "11:00")
        tap(change, "일정 변경하기")
        val trade = JsonParser.parseString(control("cars/$car/trade")).asJsonObject.getAsJsonObject("trade")
        assertTrue(trade.getAsJsonObject("pre_inspection").get("reserve_at").asString.endsWith(" 11:00:00"))
        assertTrue(shown(screen(main)).toString(), shown(screen(main)).any { it.startsWith("⏰") && it.endsWith("AM 11시") })
    }
}
