package kr.mimevik.heydealer.ui.carinfo

import android.Manifest
import android.app.Activity
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.TextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyActivity
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryActivity
import kr.mimevik.library.ui.image.CarImageDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import testing.KoinReset
import testing.SignedInUser
import testing.TradeScreens.openTrade
import testing.TradeScreens.photo
import testing.TradeScreens.pick
import testing.TradeScreens.shown
import testing.TradeScreens.shownFragment
import testing.TradeScreens.tap
import testing.TradeScreens.window

/**
 * The car info screen as the trade screen opens it: the car's details from the server, its edit
 * button opening the edit screen (where a mileage typed into its input dialog is saved), its
 * accident history and its photos.
 */
@RunWith(RobolectricTestRunner::class)
class CarInfoScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    private fun control(path: String, form: String) = AppDriver.control(path, "POST", form)

    /** A user signed up through the app with the car of [plate] registered through it, moved to [status]. */
    private fun carAt(status: String, plate: String): String {
        control("reset", "")
        SignedInUser.signUp()
        val car = SignedInUser.registerCar(plate)
        control("cars/$car/status", "status=$status")
        return car
    }

    /** The trade screen's "my car's info" entry tapped on [main]; the car info screen it opens. */
    private fun openCarInfo(main: Activity): Activity {
        tap(main.window.decorView, "내 차 정보")
        val info = requireNotNull(AppDriver.followNext()) { "the car info did not open" }.get()
        AppDriver.settle()
        return info
    }

    @Test
    fun theEditScreenRefusesASaveWithoutChangeAndSavesATypedMileage() {
        val car = carAt("pending", "12가3456")
        val info = openCarInfo(openTrade(car))
        tap(info.window.decorView, "수정")
        val modify = requireNotNull(AppDriver.followNext()) { AppDriver.describe(info) }.get()
        AppDriver.settle()
        assertEquals(CarInfoModifyActivity::class.java, modify.javaClass)
        val screen = modify.window.decorView

        tap(screen, "저장")
        assertEquals(listOf("입력하신 정보를 확인해 주세요."), AppDriver.latestToastTexts().map { it.replace('\u00A0', ' ') })

        tap(screen, "주행거리")
        val input = window(shownFragment(modify, "CarInfoModifyTextInputDialog"))
        val field = AppDriver.find(input) { it is EditText } as EditText
        // The field holds the mileage shown, under the dialog's heading.
        assertTrue(field.text.toString(), field.text.isNotEmpty() && field.text.all { it.isDigit() })
        assertNotNull(AppDriver.find(input) { it is TextView && it !is EditText && it.text.toString().replace('\u00A0', ' ') == "주행거리 수정" })
        // The keyboard's backspaces take the mileage shown away before the new one is typed.
        AppDriver.erase(field)
        AppDriver.type(field, "45000")
        tap(input, "확인")
        tap(screen, "저장")
        val saved = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(shown(saved).toString(), shown(saved).contains("차량 정보가 수정되었습니다."))
        tap(saved, "확인")

        val again = openCarInfo(openTrade(car))
        assertTrue(shown(again.window.decorView).toString(), shown(again.window.decorView).contains("45,000km"))
    }

    @Test
    fun carInfoOpensTheAccidentHistoryAndThePhotos() {
        val app = AppDriver.application()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("01012345678")
        val car = carAt("image_pending", "12가3456")
        val main = openTrade(car)
        tap(main.window.decorView, "사진 올리기")
        pick(main, photo(), photo(), photo(), photo(), photo())
        val info = openCarInfo(main)

        val gallery = AppDriver.find(info.window.decorView) { it is RecyclerView && it.adapter?.itemCount == 5 } as RecyclerView
        AppDriver.tap(AppDriver.find(gallery.getChildAt(1)) { it is ImageView }!!)
        assertEquals(CarImageDetailActivity::class.java.name, AppDriver.startedActivities().last().component?.className)

        tap(info.window.decorView, "사고이력 보기")
        val history = requireNotNull(AppDriver.followNext()) { AppDriver.describe(info) }.get()
        AppDriver.settle()
        assertEquals(AccidentHistoryActivity::class.java, history.javaClass)
        // The registry's accident row: its date (no-break hyphens as plain ones) and the repair amounts.
        val rows = shown(history.window.decorView).map { it.replace('\u2011', '-') }
        assertTrue(rows.toString(), rows.any { it.endsWith("2021-08-14") } && "부품 60만원" in rows)
    }
}
