/*
 * Robolectric tests that drive the app against a local server replacement, which is started once
 * per class. Each test resets that server, signs up a user, registers a car, advances its trade
 * with server-side flags, and then taps through the screen that those flags make the trade screen
 * open. control() talks to the server, trade() builds the state and opens the trade screen,
 * reports() reads the reports the server logged for one car, and next() opens whatever activity
 * the app started last. Each test checks both what the screens show and what actually reached the
 * server.
 */
package kr.mimevik.heydealer.ui.inspection

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultActivity
import kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultDialogFragment
import kr.mimevik.heydealer.ui.trade.question.NeedInspectionQuestionDialogFragment
import kr.mimevik.heydealer.ui.trade.registration.RegistrationActivity
import kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationDialogFragment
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
import testing.TradeScreens.find
import testing.TradeScreens.openTrade
import testing.TradeScreens.shown
import testing.TradeScreens.shownFragment
import testing.TradeScreens.tap
import testing.TradeScreens.window

/**
 * What the server asks of the owner around the inspection, each opened from the trade screen: the
 * inspection questions, the inspection result with its reduction review, the registration paper
 * (its picture shown whole and saved).
 */
@RunWith(RobolectricTestRunner::class)
class InspectionAndRegistrationTest {
    /**
     * The server starts once for the whole class; each test clears its data itself through
     * control("reset", "") in trade().
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    /**
     * A null form sends a GET and any form, even an empty one, sends a POST. The reply must be a
     * JSON object, because asJsonObject throws on anything else.
     */
    private fun control(path: String, form: String? = null): JsonObject =
        JsonParser.parseString(AppDriver.control(path, if (form == null) "GET" else "POST", form)).asJsonObject

    /** A new user's car sold to a dealer up to [status], with what the server decides about its trade ([trade]); Main on its trade. */
    private fun trade(status: String, trade: String): Pair<String, Activity> {
        control("reset", "")
        SignedInUser.signUp()
        val car = SignedInUser.registerCar("12가3456")
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=dl_kang&price=21000000")
        // The list is cut after the target status. For "selected", indexOf is 1 and take(2) gives
        // ended then selected; for "traded" all three run. A status not in the list gives indexOf
        // -1 and take(0), so the car stays approved.
        for (next in listOf("ended", "selected", "traded").let { it.take(it.indexOf(status) + 1) }) control("cars/$car/status", "status=$next")
        // The trade flags are set before openTrade, so the trade screen sees them on its first
        // load.
        control("cars/$car/trade", trade)
        return car to openTrade(car)
    }

    /**
     * The ?. skips logged reports that have no car field, so only this car's reports are compared.
     */
    private fun reports(car: String) = control("logs").getAsJsonArray("reports").map { it.asJsonObject }.filter { it.get("car")?.asString == car }

    /** The screen the app opened next, opened. */
    private fun next(): Activity = requireNotNull(AppDriver.followNext()) { "nothing opened" }.get().also { AppDriver.settle() }

    @Test
    fun theInspectionQuestionsTheServerAsksForAreAnsweredOnce() {
        // A selected trade with the questionnaire flag makes the trade screen show the questions
        // sheet as it opens.
        val (car, main) = trade("selected", "inspection_questionnaire=true")
        val sheet = window(shownFragment(main, "NeedInspectionQuestionDialogFragment"))
        tap(sheet, "문진표 작성하기")
        // The questions screen is started for a result. The test launches that intent itself and
        // later hands the result back with receiveResult.
        val request = requireNotNull(shadowOf(main).nextStartedActivityForResult) { "no questions opened" }.intent
        val questions = AppDriver.launch(request).get().also { AppDriver.settle() }
        val screen = questions.window.decorView
        tap(screen, "작성 완료")
        assertEquals(listOf("[내 차 장점은 무엇인가요?] 항목을 입력해주세요"), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') }) // nothing answered yet
        // Each of the three sections gets its "none of these" answer, which together with the
        // consent allows the form to complete.
        for (none in listOf("😥 아무것도 해당되지 않아요", "🙃 최근 정비이력이 없어요", "😎 이상 증상 없이 정상이에요")) tap(screen, none)
        tap(screen, "문진표 내용을 딜러에게 제공하는 데 동의합니다")
        tap(screen, "작성 완료")

        assertTrue(questions.isFinishing)
        // The finished questions screen's result code and intent are delivered to Main by hand,
        // which is what lets Main close the sheet.
        shadowOf(main).receiveResult(request, shadowOf(questions).resultCode, shadowOf(questions).resultIntent)
        AppDriver.settle()
        assertTrue(AppDriver.fragments(main).none { it is NeedInspectionQuestionDialogFragment && it.isAdded })
        // The server's trade now reports the questionnaire as no longer required.
        val etc = control("cars/$car/trade").getAsJsonObject("trade").getAsJsonObject("etc")
        assertFalse(etc.getAsJsonObject("inspection_questionnaire").get("is_required").asBoolean)
    }

    @Test
    fun theInspectionResultShowsTheReductionReviewAndTakesAReport() {
        // A traded car whose reduction review is completed with a manager makes the review sheet
        // show on the trade screen.
        val (car, main) = trade("traded", "reduction_review=completed&reduction_review_manager=true")
        // The manager who reviews the reductions, on the trade's sheet.
        assertTrue("김심사" in shown(shownFragment(main, "ReductionReviewBottomSheetFragment").requireView()).joinToString())
        // The sheet lies over the trade: a touch on the trade above it lowers it.
        AppDriver.tap(main.findViewById<View>(R.id.view_outside)!!)
        tap(main.window.decorView, "진단 결과 보기")
        val result = next()
        assertTrue(result is InspectionResultActivity)
        assertTrue(shown(result.window.decorView).containsAll(listOf("김심사", "성능점검 결과를 검토했어요.")))
        tap(result.window.decorView, "검토 요청")
        // single() fails unless exactly one report dialog is attached to the result screen.
        val report = window(AppDriver.fragments(result).single { it is ReportTradeResultDialogFragment })
        val field = find(report) { it is EditText } as EditText
        // A report typed and erased again is not sent.
        AppDriver.type(field, "휠")
        AppDriver.erase(field)
        tap(report, "요청하기")
        assertEquals(listOf("내용을 입력해주세요!"), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') })
        // The empty report produced only a toast and sent nothing to the server.
        assertEquals(emptyList<JsonObject>(), reports(car))
        AppDriver.type(field, "휠 긁힘은 원래 없었어요")
        tap(report, "요청하기")

        assertEquals(listOf("휠 긁힘은 원래 없었어요"), reports(car).map { it.get("content").asString })
        // A sent report closes the inspection result screen.
        assertTrue(result.isFinishing)
    }

    @Test
    fun theRegistrationPaperIsShownAndReported() {
        val (car, main) = trade("traded", "registration_image=true")
        tap(main.window.decorView, "이전 등록증 보기")
        val request = requireNotNull(shadowOf(main).nextStartedActivityForResult) { "no registration opened" }.intent
        val paper = AppDriver.launch(request).get().also { AppDriver.settle() }
        assertTrue(paper is RegistrationActivity)
        // The paper's picture tapped shows it whole, whose save button keeps it in the gallery.
        AppDriver.tap(find(paper.window.decorView) { it.contentDescription == "이전 등록증" }!!)
        // The extra rounds give the full-size picture time to load before its drawable is checked.
        val photo = next().also { AppDriver.settle(rounds = 60) }
        assertTrue(photo.findViewById<android.widget.ImageView>(app.R.id.photoView)!!.drawable != null)
        AppDriver.tap(photo.findViewById<View>(app.R.id.endIcon)!!)
        AppDriver.settle(rounds = 60)
        assertEquals(listOf("사진을 저장했습니다."), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') })
        // The saved photo's toast is checked above; the error report below follows the same
        // empty-then-filled pattern as the inspection report.
        tap(paper.window.decorView, "오류 신고")
        val report = window(AppDriver.fragments(paper).single { it is ReportRegistrationDialogFragment })
        val field = find(report) { it is EditText } as EditText
        // A report typed and erased again is not sent.
        AppDriver.type(field, "차")
        AppDriver.erase(field)
        tap(report, "신고하기")
        assertEquals(listOf("내용을 입력해주세요."), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') })
        assertEquals(emptyList<JsonObject>(), reports(car))
        AppDriver.type(field, "차대번호가 달라요")
        tap(report, "신고하기")

        assertEquals(listOf("차대번호가 달라요"), reports(car).map { it.get("content").asString })
        // A sent error report closes the registration screen.
        assertTrue(paper.isFinishing)
    }
}
