package kr.mimevik.heydealer.ui.register

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.gson.JsonParser
import androidx.fragment.app.DialogFragment
import kr.mimevik.design.component.button.HeyDealerButton
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarConditionModeModel
import kr.mimevik.heydealer.model.CarConditionInfoModel
import kr.mimevik.heydealer.model.CarConditionModel
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDialogActivity
import kr.mimevik.heydealer.ui.trade.dialog.RegisterCompleteDialogFragment
import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputDialogFragment
import kr.mimevik.library.ui.option.SelectAfterMarketOptionDialogFragment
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
 * Self registration from Main: the price screen's select sheet's self card, then each step the
 * server asks answered on screen (a mileage below the registry's once, an empty description once)
 * until the server holds the car for review and the trade opens with the registration's dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterSelfTest {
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

    private fun root(activity: Activity = main): View = activity.window.decorView

    /** The self registration's own view: its messages and the current step's input. */
    private fun register(): View = AppDriver.fragments(main).filterIsInstance<RegisterFragment>().single().requireView()

    /** The window of the dialog fragment of type [T] Main shows. */
    private inline fun <reified T : DialogFragment> shown(): View =
        AppDriver.fragments(main).filterIsInstance<T>().last().dialog!!.window!!.decorView

    private fun settle() = AppDriver.settleDrawing(main, rounds = 120)


    /** The screen the app opened for a result, opened; its result goes back to Main once it finished. */
    private fun <T> openedForResult(use: (Activity) -> T): T {
        val request: Intent = requireNotNull(shadowOf(AppDriver.application()).nextStartedActivity) { "nothing opened" }
        val opened = AppDriver.launch(request).get()
        val out = use(opened)
        val finished = shadowOf(opened)
        assertTrue(AppDriver.describe(opened), opened.isFinishing)
        shadowOf(main).receiveResult(request, finished.resultCode, finished.resultIntent)
        settle()
        return out
    }

    /** A finger scrolls the message list down to its newest message (a list left scrolled up shows older ones). */
    private fun showNewest() {
        val messages = AppDriver.fragments(main).filterIsInstance<RegisterFragment>().singleOrNull()?.view?.findViewById<View>(R.id.rv_register) ?: return
        repeat(5) { if (messages.canScrollVertically(1)) AppDriver.drag(messages, -messages.height / 2).also { AppDriver.settle() } }
    }

    /** Waits (as a user does) until the step's input shows what [shown] looks for. */
    private fun waitFor(shown: () -> Boolean) = repeat(10) {
        if (!shown()) {
            showNewest()
            settle()
        }
    }

    /** Waits until the step's input shows [text], then taps it. */
    private fun tapWhenShown(text: String) {
        waitFor { AppDriver.findText(register(), text) != null }
        AppDriver.tapText(register(), text)
        settle()
    }

    private fun field(): EditText = AppDriver.find(register()) { it is EditText && it.isShown } as EditText

    @Test
    fun selfRegistrationAnswersEveryStepTheServerAsksAndOpensTheTrade() {
        SignedInUser.signUp()
        main = SignedInUser.openPriceScreen("12가3456").get()
        AppDriver.settleDrawing(main, rounds = 80)
        SignedInUser.typeOwnersName(main)
        AppDriver.settleDrawing(main, rounds = 120)
        AppDriver.tapText(root(), "직접 등록하고 판매하기")
        settle()

        // Mileage: one below what the registry recorded is refused, then the real one.
        AppDriver.type(field(), "1000")
        AppDriver.tapText(register(), "입력 완료")
        settle()
        AppDriver.erase(field())
        AppDriver.type(field(), "52000")
        AppDriver.tapText(register(), "입력 완료")
        settle()

        // Location: a region, then its district.
        AppDriver.tapText(register(), "판매지역 선택 >")
        openedForResult { location ->
            AppDriver.settleDrawing(location)
            AppDriver.tapText(root(location), "서울")
            AppDriver.settleDrawing(location)
            AppDriver.tapText(root(location), "강남구")
            AppDriver.settleDrawing(location)
        }

        // Options: the first one is on the car, as fitted at the factory; the rest are not.
        AppDriver.tapText(register(), "옵션정보 입력 >")
        settle()
        AppDriver.tapText(shown<OptionInputDialogFragment>(), "있어요")
        AppDriver.tapText(shown<SelectAfterMarketOptionDialogFragment>(), "순정 장착")
        settle()
        repeat(3) {
            AppDriver.tapText(shown<OptionInputDialogFragment>(), "없어요")
            settle()
        }
        assertTrue(AppDriver.describe(main), AppDriver.fragments(main).none { it is OptionInputDialogFragment })

        // Payment: bought with cash.
        tapWhenShown("현금 구매")

        // Accident: none (the registry's one claim is not a severe one).
        tapWhenShown("사고 없음")

        // Condition: its own screen.
        tapWhenShown("차량 상태 입력하기")
        openedForResult { condition ->
            AppDriver.settleDrawing(condition)
            for (answer in listOf("보조키 있음", "없음", "휠 긁힘 없음", "타이어 양호", "정비 필요 없음")) {
                AppDriver.tapText(root(condition), answer)
                AppDriver.settleDrawing(condition)
            }
            AppDriver.tap(AppDriver.find(root(condition)) { it is HeyDealerButton }!!)
            AppDriver.settleDrawing(condition)
        }

        // Description: an empty one is refused once, then one typed.
        tapWhenShown("입력 완료")
        assertEquals(listOf("내용을 입력해주세요."), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') })
        AppDriver.type(field(), "실내 깨끗하고 정비 잘 된 차입니다.")
        AppDriver.tapText(register(), "입력 완료")

        // Registered: after its countdown the trade opens with the registration's dialog, which a tap closes.
        waitFor { AppDriver.fragments(main).any { it is RegisterCompleteDialogFragment } }
        val complete = shown<RegisterCompleteDialogFragment>()
        assertTrue(AppDriver.texts(complete).toString(), AppDriver.texts(complete).contains("경매 신청이 완료되었어요"))
        AppDriver.tapText(complete, "확인")
        assertTrue(AppDriver.describe(main), AppDriver.fragments(main).none { it is RegisterCompleteDialogFragment })

        // The server holds each answer given so far.
        val fields = JsonParser.parseString(AppDriver.control("cars/${carHash()}/trade")).asJsonObject.getAsJsonObject("fields")
        assertEquals("52000", fields.get("mileage").asString)
        assertEquals("1", fields.get("location_second_part").asString)
        assertTrue(fields.get("options").asString, fields.get("options").asString.contains("loaded"))
        assertEquals("cash", fields.get("payment").asString)
        assertEquals("실내 깨끗하고 정비 잘 된 차입니다.", fields.get("description").asString)
    }

    @Test
    fun aCarNeedingMaintenanceGetsTheKeyboardOnItsDescription() {
        val blank = CarConditionInfoModel(null, null, null, null, null, null, null, null, null)
        val condition = AppDriver.launch(RegisterCarConditionDialogActivity.getIntent(AppDriver.application(),
            "KEY_CAR_HASH_ID" to "car", "KEY_MODE" to CarConditionModeModel.REGISTER,
            "KEY_CAR_CONDITION" to CarConditionModel(CarConditionModel.EditableItem.values().toList(), null, blank))).get()
        AppDriver.settleDrawing(condition)
        AppDriver.tapText(root(condition), "정비가 필요해요")
        AppDriver.settleDrawing(condition)
        // The maintenance's own description (the input beside its answer) takes the focus, and the keyboard shows for it.
        val description = generateSequence(AppDriver.findText(root(condition), "정비가 필요해요") as View?) { it.parent as? View }
            .firstNotNullOf { AppDriver.find(it) { v -> v is EditText } }
        assertTrue(description.isFocused)
        assertTrue(shadowOf(condition.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
    }

    private fun carHash(): String = SignedInUser.car("12가3456").get("hash_id").asString
}
