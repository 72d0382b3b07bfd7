/*
 * Runs each post-auction action of the trade screen against the local API server. Every test
 * builds its car with car(), which resets the server, signs a new user up, registers the car and
 * walks its status to the one wanted; the test then opens the car's trade and drives the dialogs
 * and activities by tapping shown text. Results are checked both on screen, through the
 * TradeScreens helpers, and on the server, through control(), whose JSON gives the trade, its
 * documents and the logs. Fragments are looked up by type on the activity, and TradeInfoFragment's
 * data binding gives the trade info's views by field name.
 */
package kr.mimevik.heydealer.ui.trade

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.register.price.review.ReviewListActivity
import kr.mimevik.heydealer.ui.register.select.reservation.ReservationTimeDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.SurveyDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.retry.RetryMileageDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.retry.RetrySellingInfoDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.RegistrationGuideDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.VatGuideDialogFragment
import kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailActivity
import kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoActivity
import kr.mimevik.heydealer.ui.trade.info.TradeInfoFragment
import kr.mimevik.heydealer.ui.trade.review.read.ReviewReadActivity
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteActivity
import kr.mimevik.library.ui.address.SelectAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset
import testing.SignedInUser
import testing.TradeScreens.api
import testing.TradeScreens.bookInspectorVisit
import testing.TradeScreens.click
import testing.TradeScreens.field
import testing.TradeScreens.find
import testing.TradeScreens.openTrade
import testing.TradeScreens.pullTradeDown
import testing.TradeScreens.shown
import testing.TradeScreens.shownFragment
import testing.TradeScreens.tap
import testing.TradeScreens.tapMark
import testing.TradeScreens.tapStar
import testing.TradeScreens.waitUntil
import testing.TradeScreens.window

/**
 * What the trade screen offers once the auction is over, each opened from the trade as the app
 * opens it: the untact sale, a re-auction, the dealer's gift, the survey, the review, the guides.
 */
@RunWith(RobolectricTestRunner::class)
class TradeAfterAuctionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    /** The server's control interface: a POST with [form], else a GET; its JSON answer. */
    private fun control(path: String, form: String? = null): JsonObject =
        JsonParser.parseString(AppDriver.control(path, if (form == null) "GET" else "POST", form)).asJsonObject
    private fun serverTrade(car: String) = control("cars/$car/trade")

    /** A new user's car taken through the auction to [status], with one bid per `dealer=price`. */
    private fun car(plate: String, status: String, vararg bids: String, zero: Boolean = false): String {
        control("reset", "")
        FreshPreferences.use()
        SignedInUser.signUp()
        val car = SignedInUser.registerCar(plate)
        control("cars/$car/status", "status=pending")
        if (zero) bookInspectorVisit(car)
        control("cars/$car/status", "status=approved")
        // Splits each bid at its first '=': "dl_kang=21500000" places dealer dl_kang at 21500000.
        bids.forEach { control("cars/$car/bids", "dealer=${it.substringBefore('=')}&price=${it.substringAfter('=')}") }
        // expired is kept only when it is the target. For "selected", the walk is ended, then
        // selected, then stop. For "expired", it is ended, then expired. For "traded", it is
        // ended, selected, traded. A status not in the list walks through all three steps other
        // than expired.
        for (next in listOf("ended", "expired", "selected", "traded").filter { it != "expired" || status == it }) {
            control("cars/$car/status", "status=$next")
            if (next == status) break
        }
        return car
    }

    /**
     * The `!!` throws when the view was not inflated through data binding.
     */
    private fun binding(view: View): ViewDataBinding = DataBindingUtil.getBinding(view)!!
    private fun info(main: Activity) = binding(fragment<TradeInfoFragment>(main).requireView())
    /**
     * single() fails when the activity holds no fragment of the type or holds several.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T = AppDriver.fragments(activity).filterIsInstance<T>().single()

    @Test
    fun anUntactSaleRequestSellsToTheHighestBidderAndAsksForTheConsignment() {
        // Two bids, and the higher one, 21,500,000, is expected to win the untact sale.
        val car = car("123라4567", "ended", "dl_yoon=21000000", "dl_kang=21500000", zero = true)
        // The owner as the registration checked it: a company, whose sale carries VAT.
        api("POST", "cars/$car/check_owner_name/", "owner_name=(주)한빛렌트&owner_category=corporate")
        val main = openTrade(car)
        click(field(info(main), "untactBidLayout"), "detailLayout")
        val bids = window(fragment<UntactTradeBidListDialogFragment>(main))
        // One line per bidding dealer, so the two bids read as two dealers.
        assertTrue(shown(bids).contains("딜러 2명"))
        tapMark(bids, "닫기")
        tap(main.window.decorView, "판매 요청하기")
        val request = window(fragment<RequestUntactTradeDialogFragment>(main))
        assertTrue(shown(request).contains("최고가 딜러에게 판매를 요청할까요?"))
        tap(request, "부가세 안내 보기")
        val vat = window(fragment<VatGuideDialogFragment>(main))
        assertTrue(shown(vat).contains("부가세 안내"))
        tap(vat, "확인했어요")
        tap(request, "판매 요청하기")

        val trade = serverTrade(car).getAsJsonObject("trade")
        assertEquals("selected", trade.get("status").asString)
        // The server keeps the selected price as 2150, the bid of 21,500,000 divided by 10,000.
        assertEquals(2150, trade.getAsJsonObject("auction").getAsJsonObject("selected_bid").get("price").asInt)
        // The trade reloads: the request is confirmed, then the consignment is asked for.
        val complete = window(fragment<RequestUntactTradeCompleteDialogFragment>(main))
        // Its title, then what it asks for.
        val (title, content) = shown(complete)
        assertTrue(title, title.endsWith("딜러에게 판매를 요청했어요"))
        assertEquals("탁송 받을 주소와 판매 대금을 받을 계좌를 알려주세요.", content)
        tap(complete, "탁송 정보 입력하기")
        assertTrue(shown(window(fragment<InputUntactTradeInfoDialogFragment>(main))).contains("탁송 정보 입력하기"))
    }

    @Test
    fun theConsignmentFormBooksThePickupAndTheBankAccountOnTheServer() {
        val car = car("123라4567", "selected", "dl_kang=21500000", zero = true)
        // The server's day: the 10th of this month, so the days it offers (the next seven) fall in the month the calendar opens on.
        control("settings", "now=" + java.text.SimpleDateFormat("yyyy-MM-10 09:00:00").format(java.util.Date()))
        val main = openTrade(car)
        val complete = window(fragment<RequestUntactTradeCompleteDialogFragment>(main))
        // Its title, then what it asks for.
        val (title, content) = shown(complete)
        assertTrue(title, title.endsWith("딜러에게 판매를 요청했어요"))
        assertEquals("탁송 받을 주소와 판매 대금을 받을 계좌를 알려주세요.", content)
        tap(complete, "탁송 정보 입력하기")
        val form = window(fragment<InputUntactTradeInfoDialogFragment>(main))
        // The address screen: the postcode page it loads (an outside service) hands the chosen
        // address to the screen's JavaScript interface; the screen's result goes back to the form.
        tap(form, "탁송 주소")
        val request = requireNotNull(shadowOf(main).nextStartedActivityForResult) { "no address screen opened" }.intent
        val address = AppDriver.launch(request).get() as SelectAddressActivity
        // Calls the screen's JavaScript-interface method directly with the JSON the postcode page
        // would hand it; "address" is the value expected on the server.
        address.completeInputAddress("""{"address": "서울 강남구 테헤란로 1", "raw_address": "테헤란로 1"}""")
        // The activity result is delivered by hand, for the same request intent, with the address
        // screen's result code and intent.
        shadowOf(main).receiveResult(request, shadowOf(address).resultCode, shadowOf(address).resultIntent)
        AppDriver.settle()
        tap(form, "탁송 날짜")
        val times = window(fragment<ReservationTimeDialogFragment>(main))
        // Day 11 is the first of the seven days after the server's 10th. The visible-rect check
        // skips a cell with that text that is clipped out of view.
        AppDriver.tap(requireNotNull(find(times) { it is TextView && it.text.toString() == "11" && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }))
        val clock = Regex("\\d{1,2}:\\d{2}")
        // Takes the first visible slot whose text holds a time; on failure the message lists what
        // the dialog shows.
        val time = requireNotNull(find(times) { it is TextView && it.isShown && clock.containsMatchIn(it.text) }) { shown(times) } as TextView
        // Pads to five characters, so "9:00" becomes "09:00", the form the server's reserve_at is
        // matched against.
        val picked = clock.find(time.text)!!.value.padStart(5, '0')
        AppDriver.tap(time)
        tap(form, "은행")
        tap(window(fragment<SelectBankDialogFragment>(main)), "국민은행")
        // The account number goes into the form's first EditText.
        AppDriver.type(find(form) { it is EditText } as EditText, "110-123-456789")
        tap(form, "입력 완료")

        val consignment = control("cars/$car/documents").getAsJsonObject("consignment")
        assertEquals(listOf("서울 강남구 테헤란로 1", "004", "110-123-456789"), listOf(consignment.get("address").asString,
            consignment.getAsJsonObject("account_bank").get("code").asString, consignment.get("account_number").asString))
        // The picked time follows a space in reserve_at, which shows that the slot chosen in the
        // dialog reached the server.
        assertTrue(consignment.get("reserve_at").asString.contains(" $picked:"))
    }

    @Test
    fun aBankPickedJustBeforeTheAppGoesToTheBackgroundStillClosesItsList() {
        val main = openTrade(car("123라4567", "selected", "dl_kang=21500000", zero = true))
        tap(window(fragment<RequestUntactTradeCompleteDialogFragment>(main)), "탁송 정보 입력하기")
        val form = window(fragment<InputUntactTradeInfoDialogFragment>(main))
        tap(form, "은행")
        // A finger lifts off "국민은행" and the user leaves the app before the list closes (250 ms on).
        AppDriver.tap(requireNotNull(AppDriver.findText(window(fragment<SelectBankDialogFragment>(main)), "국민은행")), settleAfter = false)
        shadowOf(Looper.getMainLooper()).idle()
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        AppDriver.settle()
        // After the pause, stop and settle, no bank list may still be added to the activity.
        assertTrue(AppDriver.fragments(main).none { it is SelectBankDialogFragment && it.isAdded })
    }

    @Test
    fun aFinishedUntactSaleOpensTheRegistrationGuide() {
        val main = openTrade(car("34나5678", "traded", "dl_kang=21500000", zero = true))
        tap(main.window.decorView, "등록증 없음")
        assertTrue(shown(window(fragment<RegistrationGuideDialogFragment>(main))).contains("명의 이전 안내"))
    }

    /** The keyboard's delete key empties [field], then [text] is typed into it. */
    private fun retype(field: EditText, text: String) {
        AppDriver.erase(field)
        AppDriver.type(field, text)
    }

    /** The re-auction opened from the trade of [car] and its notice confirmed; its mileage dialog's window. */
    private fun openReAuction(main: Activity): View {
        click(field(info(main), "infoHeader"), "retryButton")
        shownFragment(main, "RetryDialogFragment")
        // Confirms the re-auction notice; the mileage dialog is opened after it.
        tap(window(shownFragment(main, "NewSimpleTextDialogFragment")), "확인")
        return window(fragment<RetryMileageDialogFragment>(main))
    }

    @Test
    fun aReAuctionSendsTheNewMileageAndSellingInformation() {
        val car = car("34나5678", "expired")
        // The trade's current mileage plus 3000, so the value sent differs from the stored one.
        val mileage = serverTrade(car).getAsJsonObject("trade").getAsJsonObject("detail").get("mileage").asInt + 3000
        val main = openTrade(car)
        val mileageDialog = openReAuction(main)
        retype(find(mileageDialog) { it is EditText } as EditText, mileage.toString())
        tap(mileageDialog, "확인")
        val info = window(fragment<RetrySellingInfoDialogFragment>(main))
        // This schedule option is expected on the server as within_7_days.
        tap(info, "7일 이내에 팔아야 해요")
        retype(find(info) { it is EditText } as EditText, "   ")
        tap(info, "확인")
        // Non-breaking spaces in the toast become plain spaces before the comparison.
        assertEquals(listOf("판매 사유를 입력해주세요."), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') }) // a blank reason is refused
        retype(find(info) { it is EditText } as EditText, "이사를 가요")
        tap(info, "확인")

        val server = serverTrade(car)
        assertEquals("pending", server.getAsJsonObject("trade").get("status").asString)
        val fields = server.getAsJsonObject("fields")
        assertEquals(listOf(mileage.toString(), "within_7_days", "이사를 가요"),
            listOf("mileage", "selling_schedule", "selling_reason").map { fields.get(it).asString })
    }

    @Test
    fun aReAuctionTheServerRefusesAsksForItsRequirementsAgain() {
        val car = car("34나5678", "expired")
        val mileage = serverTrade(car).getAsJsonObject("trade").getAsJsonObject("detail").get("mileage").asInt
        val main = openTrade(car)
        val mileageDialog = openReAuction(main)
        // Meanwhile the car went back to an auction: a re-auction is no longer open to it.
        control("cars/$car/status", "status=approved")
        tap(mileageDialog, "확인")
        tap(window(fragment<RetrySellingInfoDialogFragment>(main)), "건너뛰기")

        assertEquals("approved", serverTrade(car).getAsJsonObject("trade").get("status").asString)
        // The mileage dialog is still attached, carrying the unchanged mileage, which shows the
        // requirements were asked for again.
        assertEquals(mileage, fragment<RetryMileageDialogFragment>(main).requireArguments().getInt("ARGUMENT_MILEAGE"))
    }

    @Test
    fun theDealersGiftOpensOnTheServerAndPlaysToItsDetail() {
        val car = car("56다7890", "traded", "dl_kang=21500000")
        val main = openTrade(car)
        val gift = window(shownFragment(main, "DealerGiftDialogFragment"))
        tap(gift, "선물 열기")
        assertEquals(true, serverTrade(car).getAsJsonObject("gifticon").get("opened").asBoolean)
        // Eighty rounds let the opening clip end before its usage button is tapped.
        AppDriver.settle(rounds = 80) // the opening clip plays to its end
        tap(gift, "사용 방법 보기")
        val detail = requireNotNull(AppDriver.followNext()).get()
        AppDriver.settle()
        assertTrue(detail is DealerGiftDetailActivity && "아메리카노 Tall" in shown(detail.window.decorView))
    }

    @Test
    fun theSurveyAnswerReachesTheServer() {
        val car = car("56다7890", "traded", "dl_kang=21500000")
        tap(window(fragment<SurveyDialogFragment>(openTrade(car))), "만족")
        // The single tap stores exactly one survey answer.
        assertEquals(1, serverTrade(car).getAsJsonObject("survey_answers").size())
    }

    @Test
    fun aReviewWrittenOnTheTradeIsStoredAndReadBack() {
        val car = car("12가3456", "traded", "dl_yoon=21000000")
        val main = openTrade(car)
        // The 4th star of the dealer's card opens the review form with four stars; the form takes a finger too.
        tapStar(field(field(info(main), "dealerLayout"), "ratingBar") as RatingBar, 4)
        val write = requireNotNull(AppDriver.followNext()).get()
        AppDriver.settle()
        assertTrue(write is ReviewWriteActivity)
        val stars = find(write.window.decorView) { it is RatingBar } as RatingBar
        assertEquals(4f, stars.rating)
        tapStar(stars, 5)
        AppDriver.type(find(write.window.decorView) { it is EditText } as EditText, "친절하고 빠른 거래였어요.")
        tap(write.window.decorView, "작성 완료")

        // The review is nested under trade, then trade again.
        val review = serverTrade(car).getAsJsonObject("trade").getAsJsonObject("trade").getAsJsonObject("review")
        assertEquals(listOf("친절하고 빠른 거래였어요.", "5"), listOf(review.get("content").asString, review.get("rating").asString))
        pullTradeDown(main)
        // The dealer's card shows the review once the refreshed trade is in (later on a busy machine).
        val content = field(field(info(main), "dealerLayout"), "reviewContent") as View
        // Polls until the review view is shown, instead of assuming the refresh has finished.
        waitUntil("the dealer card's review") { content.isShown }
        AppDriver.tap(content)
        val read = requireNotNull(AppDriver.followNext()).get()
        AppDriver.settle()
        assertTrue(read is ReviewReadActivity && shown(read.window.decorView).contains("친절하고 빠른 거래였어요."))

        // "수정" opens the form with the review; the edit replaces it on the server under the same hash.
        tap(read.window.decorView, "수정")
        // The request intent is kept so that the edit's result can later be handed back to the
        // read screen.
        val request = requireNotNull(shadowOf(read).nextStartedActivityForResult) { "no review form opened" }.intent
        val edit = requireNotNull(AppDriver.followNext()).get()
        AppDriver.settle()
        tapStar(find(edit.window.decorView) { it is RatingBar } as RatingBar, 3)
        val text = find(edit.window.decorView) { it is EditText } as EditText
        AppDriver.erase(text)
        AppDriver.type(text, "다시 보니 보통이었어요.")
        tap(edit.window.decorView, "수정 완료")
        val edited = serverTrade(car).getAsJsonObject("trade").getAsJsonObject("trade").getAsJsonObject("review")
        // An unchanged hash_id with the new content and rating shows the review was replaced, not
        // added.
        assertEquals(listOf(review.get("hash_id").asString, "다시 보니 보통이었어요.", "3"),
            listOf("hash_id", "content", "rating").map { edited.get(it).asString })
        assertTrue(edit.isFinishing)
        // As with the address screen, the edit form's result is delivered to the read screen by
        // hand.
        shadowOf(read).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        AppDriver.settle()
        assertTrue(shown(read.window.decorView).contains("다시 보니 보통이었어요."))

        // A card of the trade's "실제 판매 후기" opens the list of all sales' reviews at that review (the older
        // "K5 빠른 거래" is past the trade's three).
        assertTrue(shown(main.window.decorView).contains("실제 판매 후기"))
        // Opens the list from the card of one of the trade's reviews.
        tap(main.window.decorView, "320d 판매")
        val list = requireNotNull(AppDriver.followNext()).get()
        AppDriver.settle()
        assertTrue(AppDriver.describe(list), list is ReviewListActivity && shown(list.window.decorView).containsAll(listOf("320d 판매", "딜러분이 친절했습니다.", "K5 빠른 거래")))
    }

    @Test
    fun theGuideVideoOfAnEndedAuctionPlaysTheServersVideoOnce() {
        val car = car("123라4567", "ended", "dl_kang=21500000")
        val main = openTrade(car)
        tap(main.window.decorView, "딜러 선택이 고민되시나요?")
        val video = requireNotNull(AppDriver.followNext()).get() as GuideVideoActivity
        AppDriver.settle()
        // The video's URL reaches GuideVideoActivity inside the TradeCarModel extra, under
        // KEY_TRADE_CAR.
        assertEquals("https://www.youtube.com/watch?v=hdGuide01", video.intent.getParcelableExtra<TradeCarModel>("KEY_TRADE_CAR")!!.etc.guideVideo!!.url)
        val logs = control("logs").getAsJsonArray("logs").map { it.asJsonObject }
        // Opening the video is expected to log an access to log/guide_video_access/ for this car.
        assertTrue(logs.any { it.get("path").asString.endsWith("log/guide_video_access/") && it.get("car")?.asString == car })
        // Once watched, the banner does not come back for this car.
        assertTrue("딜러 선택이 고민되시나요?" !in shown(main.window.decorView))
    }
}
