package kr.mimevik.heydealer.ui.price

import android.app.Activity
import android.graphics.PixelFormat
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterDialogFragment
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaDialogFragment
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderDialogFragment
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedFragment
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberFragment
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

/**
 * The market price lookup as Main's drawer opens it: the latest traded cars, then a brand, model
 * group, model and grade tapped in the car meta dialog list the model's cars, in the order and with
 * the mileage picked in their dialogs, all from the API server replacement; the model's screen
 * covers the latest traded cars, and a mileage that leaves no car says so.
 */
@RunWith(RobolectricTestRunner::class)
class PriceScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    /** Main opened from the launcher, its menu opened and the drawer's market price row tapped. */
    private fun openPrice(): Activity {
        SignedInUser.signUp()
        val main = SignedInUser.openMain().get()
        AppDriver.tap(AppDriver.fragments(main).filterIsInstance<RegisterPriceNumberFragment>().single().navigationButton)
        AppDriver.settleDrawing(main)
        AppDriver.tapText(main.window.decorView, "시세 조회")
        val price = AppDriver.followNext()!!.get()
        AppDriver.settle()
        return price
    }

    private inline fun <reified T : DialogFragment> dialog(activity: Activity): View =
        AppDriver.fragments(activity).filterIsInstance<T>().single().dialog!!.window!!.decorView

    private fun selected(activity: Activity): View =
        AppDriver.fragments(activity).filterIsInstance<PriceCarSelectedFragment>().single().requireView()

    /** Texts the chosen model's screen shows, no-break spaces as plain ones. */
    private fun shown(activity: Activity) = AppDriver.texts(selected(activity)).map { it.replace('\u00A0', ' ') }

    /** The mileages of the cars the chosen model's list shows, top first. */
    private fun mileages(activity: Activity) = shown(activity).filter { it.matches(Regex("[0-9.]+만km")) }

    @Test
    fun aModelPickedInTheMetaDialogListsItsCarsInTheChosenOrderAndMileage() {
        val price = openPrice()
        // The latest traded car's highest bid, in units of 10,000 won as the server sends prices.
        assertTrue(AppDriver.describe(price), "1,790만원" in AppDriver.texts(price.window.decorView))

        AppDriver.tapText(price.window.decorView, "모델 검색")
        for (row in listOf("현대", "쏘나타", "쏘나타 (DN8)", "전체 등급 보기")) AppDriver.tapText(dialog<PriceCarMetaDialogFragment>(price), row)
        // Sonata DN8's cars, the latest trade first.
        assertEquals(listOf("4.2만km", "3.0만km"), mileages(price).take(2))

        AppDriver.tapText(selected(price), "최근 등록순")
        AppDriver.tapText(dialog<PriceOrderDialogFragment>(price), "주행거리순")
        assertEquals(listOf("3.0만km", "4.2만km"), mileages(price).take(2))

        AppDriver.tapText(selected(price), "전체 km")
        AppDriver.tapText(dialog<PriceFilterDialogFragment>(price), "6~15만km")
        AppDriver.tapText(dialog<PriceFilterDialogFragment>(price), "적용")
        assertEquals(listOf("7.1만km"), mileages(price))
        assertTrue("6~15만km" in shown(price))

        // Every mileage group chosen is all mileage: the choice clears.
        AppDriver.tapText(selected(price), "6~15만km")
        for (row in listOf("0~6만km", "15만km~", "적용")) AppDriver.tapText(dialog<PriceFilterDialogFragment>(price), row)
        assertTrue(shown(price).toString(), "전체 km" in shown(price))
        assertEquals(listOf("3.0만km", "4.2만km"), mileages(price).take(2))
    }

    @Test
    fun theMetaDialogRefusesModelsAndGradesWithNoTradesAndAllGradesMeansNoGrade() {
        val price = openPrice()
        AppDriver.tapText(price.window.decorView, "모델 검색")
        val meta = dialog<PriceCarMetaDialogFragment>(price)
        AppDriver.tapText(meta, "현대")
        AppDriver.tapText(meta, "쏘나타")
        // LF Sonata has no traded car: refused, the models stay.
        AppDriver.tapText(meta, "LF 쏘나타")
        assertEquals(listOf("모델과 등급을 선택해 주세요."), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') })
        // Back steps to the model groups.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) meta.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        AppDriver.settle()
        AppDriver.tapText(meta, "아반떼")
        AppDriver.tapText(meta, "아반떼 (CN7)")
        // The hybrid has no traded car either: refused, the dialog stays.
        AppDriver.tapText(meta, "1.6 하이브리드 인스퍼레이션")
        assertTrue(AppDriver.fragments(price).none { it is PriceCarSelectedFragment })
        // All grades: the model's cars, with no grade chosen.
        AppDriver.tapText(meta, "전체 등급 보기")
        assertEquals(listOf("아반떼 (CN7)", "전체 등급"), shown(price).take(2))
        assertEquals(listOf("1.5만km"), mileages(price))
        // The model's screen hides the latest traded cars it stands over.
        assertEquals(PixelFormat.OPAQUE, selected(price).background?.opacity)

        // A mileage no car of the model has: the empty list says so.
        AppDriver.tapText(selected(price), "전체 km")
        for (row in listOf("15만km~", "적용")) AppDriver.tapText(dialog<PriceFilterDialogFragment>(price), row)
        assertEquals(emptyList<String>(), mileages(price))
        assertTrue(shown(price).toString(), "조건에 맞는 거래 차량이 없어요." in shown(price))
    }
}
