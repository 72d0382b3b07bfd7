package kr.mimevik.heydealer.ui.register.zero

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.config2.AppConfig
import com.google.gson.JsonParser
import kr.mimevik.library.ui.address.SelectAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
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
import testing.TradeScreens.waitUntil
import java.time.LocalDate

/**
 * Zero registration from Main: the price screen's select sheet, the zero form's address, day and
 * time, its policy, the phone permission (asked for, never given before) and the phone
 * verification (a wrong code once) until the server holds the inspector's visit.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterZeroTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    private fun root(activity: Activity): View = activity.window.decorView

    /** The shown text view under [root] whose hint is [hint]. */
    private fun hinted(root: View, hint: String): View =
        requireNotNull(AppDriver.find(root) { it is TextView && it.isShown && it.hint?.toString() == hint }) { "no field \"$hint\"" }

    /** The window a dialog of [activity] shows, the last one opened. */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** As Android does: the screen [opened] for a result finished, and its result goes back to [caller]. */
    private fun returnResult(caller: Activity, request: Intent, opened: Activity) {
        val finished = shadowOf(opened)
        shadowOf(caller).receiveResult(request, finished.resultCode, finished.resultIntent)
        AppDriver.settleDrawing(caller)
    }

    /** The first day the server offers visits on: the day after its own today. */
    private fun firstOfferedDay(): String {
        val now = JsonParser.parseString(AppDriver.control("settings", "POST", "")).asJsonObject.get("now").asString
        return LocalDate.parse(now.substring(0, 10)).plusDays(1).dayOfMonth.toString()
    }

    @Test
    fun zeroRegistrationBooksTheInspectorsVisitAfterThePhoneIsVerified() {
        SignedInUser.signUp()
        val main = SignedInUser.openPriceScreen("12가3456").get()
        AppDriver.settleDrawing(main, rounds = 80)
        SignedInUser.typeOwnersName(main)
        AppDriver.settleDrawing(main, rounds = 120)

        // The select sheet's zero card opens the zero form, which asks nothing before an address
        // and a time are chosen.
        AppDriver.tapText(root(main), "방문 진단 받고 판매하기")
        AppDriver.settleDrawing(main)
        assertNull(AppDriver.findText(root(main), "방문 진단 신청하기"))

        // The address screen: the postcode page it loads (an outside service) hands the chosen
        // address to the screen's JavaScript interface.
        AppDriver.tap(hinted(root(main), "방문 받을 주소를 입력해 주세요."))
        val addressRequest = shadowOf(AppDriver.application()).nextStartedActivity
        val address = AppDriver.launch(addressRequest).get() as SelectAddressActivity
        address.completeInputAddress("""{"address": "서울 강남구 테헤란로 152", "raw_address": "서울특별시 강남구 테헤란로 152"}""")
        returnResult(main, addressRequest, address)
        assertNotNull(AppDriver.findText(root(main), "서울 강남구 테헤란로 152"))

        // A day the server offers shows its times; the first one is taken.
        AppDriver.tap(hinted(root(main), "방문 날짜와 시간을 골라 주세요."))
        AppDriver.tapText(dialogRoot(), firstOfferedDay())
        AppDriver.tapText(dialogRoot(), "10:00")
        AppDriver.settleDrawing(main)

        // The policy the server holds for zero auctions, under its title.
        AppDriver.tapText(root(main), "방문 진단 안내 보기")
        val policy = AppDriver.texts(dialogRoot()).map { it.replace('\u00A0', ' ') }
        assertTrue(policy.toString(), policy.first() == "방문 진단 안내" && policy[1].startsWith("평가사 방문 진단은 무료예요."))
        ShadowDialog.getLatestDialog().onBackPressed()
        AppDriver.settleDrawing(main)

        // The zero request reads the phone's number, a permission this device never gave: the app asks
        // for it (its request dialog, not the one sending the user to the system settings), and the
        // user allows it in the system's prompt.
        AppDriver.tapText(root(main), "방문 진단 신청하기")
        waitUntil("the phone permission's dialog") { AppDriver.findText(dialogRoot(), "전화 권한 허용") != null }
        val asked = AppDriver.texts(dialogRoot())
        assertTrue(asked.toString(), "권한 허용하기" in asked && "설정으로 이동" !in asked)
        AppDriver.tapText(dialogRoot(), "권한 허용하기")
        val requester = requireNotNull(AppDriver.followNext()) { "no permission request" }.get()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(AppDriver.application()).nextStartedActivity?.action)
        val request = shadowOf(requester).lastRequestedPermission
        assertEquals(listOf(AppConfig.phonePermission), request.requestedPermissions.toList())
        shadowOf(AppDriver.application()).grantPermissions(AppConfig.phonePermission)
        requester.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // An unverified user verifies the phone then: the server texts a code; a wrong one is refused.
        waitUntil("the phone verification") { shadowOf(AppDriver.application()).peekNextStartedActivity() != null }
        val verifyRequest = shadowOf(AppDriver.application()).nextStartedActivity
        val verify = AppDriver.launch(verifyRequest).get()
        AppDriver.type(hinted(root(verify), "이름") as EditText, "김민수")
        AppDriver.type(hinted(root(verify), "휴대폰 번호") as EditText, "01012345678")
        AppDriver.tapText(root(verify), "인증번호 받기")
        val texted = JsonParser.parseString(AppDriver.control("verification_code")).asJsonObject.get("code").asString
        val code = hinted(root(verify), "인증번호") as EditText
        AppDriver.type(code, if (texted == "000000") "111111" else "000000")
        AppDriver.tapText(root(verify), "인증하기")
        assertFalse(verify.isFinishing)
        AppDriver.erase(code)
        AppDriver.type(code, texted)
        AppDriver.tapText(root(verify), "인증하기")
        assertTrue(verify.isFinishing)
        returnResult(main, verifyRequest, verify)

        // The server holds the inspector's visit: the car is pre-inspecting.
        val car = SignedInUser.car("12가3456")
        assertEquals(AppDriver.describe(main), "pre_inspecting", car.get("status").asString)
    }
}
