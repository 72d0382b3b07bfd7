package kr.mimevik.heydealer.ui.trade

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import testing.TradeScreens
import testing.TradeScreens.photo
import testing.TradeScreens.pick
import testing.TradeScreens.shown
import testing.TradeScreens.tap
import testing.TradeScreens.tapMark
import testing.TradeScreens.window

/**
 * The documents the trade asks for once a dealer is chosen, each handed in through the trade
 * screen's own dialogs and received by the API server.
 */
@RunWith(RobolectricTestRunner::class)
class TradeDocumentsTest {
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

    private fun documents(car: String): JsonObject = JsonParser.parseString(control("cars/$car/documents")).asJsonObject

    /** A signed-up user's car whose auction [dealer] won and whose bid the user selected; its trade opened in Main. */
    private fun tradeWith(dealer: String, plate: String = "12가3456"): Pair<String, Activity> {
        control("reset", "")
        SignedInUser.signUp()
        val car = SignedInUser.registerCar(plate)
        control("cars/$car/status", "status=approved")
        control("cars/$car/bids", "dealer=$dealer&price=21000000")
        control("cars/$car/status", "status=selected")
        return car to TradeScreens.openTrade(car)
    }

    private fun dialog(main: Activity, name: String): View = window(TradeScreens.shownFragment(main, name))

    private fun showing(main: Activity, name: String) =
        AppDriver.fragments(main).any { it.javaClass.simpleName == name && it.isAdded }

    /** The user taps the trade's banner showing [title]. */
    private fun tapBanner(main: Activity, title: String) = tap(main.window.decorView, title)

    private fun marks(root: View, description: String): Int =
        if (!root.isShown) 0 else (if (root.contentDescription == description) 1 else 0) +
            ((root as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).sumOf { marks(group.getChildAt(it), description) } } ?: 0)

    @Test
    fun anExportDealersTradeAsksForTheIdCardWhosePickedPhotosReachTheServer() {
        shadowOf(AppDriver.application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (car, main) = tradeWith("dl_choi")
        tapBanner(main, "신분증을 등록해주세요")
        var upload = dialog(main, "IdCardUploadDialogFragment")
        assertTrue(shown(upload).contains("신분증을 등록해주세요"))
        // Agreed to hand the card to the dealer, but no photo chosen: the dialog sends nothing and stays.
        tap(upload, "신분증 정보를 딜러에게 제공하는 데 동의해요")
        tap(upload, "신분증 전달하기")
        assertEquals(0, documents(car).getAsJsonArray("id_card_images").size())
        // What the agreement is about, in a notice of its own.
        tapMark(upload, "신분증 정보 제3자 제공 안내")
        val notice = dialog(main, "IdCardThirdProvidePrivacyDialogFragment")
        assertTrue(shown(notice).contains("신분증 정보 제3자 제공 안내"))
        tapMark(notice, "닫기")
        assertFalse(showing(main, "IdCardThirdProvidePrivacyDialogFragment"))

        // Two photos picked go up; the first is taken off again; a third picked next to the
        // second goes up alone, the second kept as it went up.
        upload = dialog(main, "IdCardUploadDialogFragment")
        tap(upload, "사진 선택")
        pick(main, photo(), photo())
        tapMark(upload, "사진 삭제")
        assertEquals(1, marks(upload, "사진 삭제"))
        tap(upload, "사진 추가")
        pick(main, photo())
        tap(upload, "신분증 전달하기")
        assertEquals(listOf(2, 3), documents(car).getAsJsonArray("id_card_images").map { it.asInt })
        assertFalse(showing(main, "IdCardUploadDialogFragment"))
        // The trade reloads by itself: its banner no longer asks for the card, with no pull.
        TradeScreens.waitUntil("the trade without the ID card's banner") { "신분증을 등록해주세요" !in shown(main.window.decorView) }
    }

    @Test
    fun theOwnerRegistrationPhotoReachesTheServer() {
        shadowOf(AppDriver.application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (car, main) = tradeWith("dl_yoon")
        tapBanner(main, "자동차 등록증을 올려주세요")
        val upload = dialog(main, "OwnerRegistrationUploadDialogFragment")
        assertTrue(shown(upload).contains("자동차 등록증을 올려주세요"))
        // Without a photo chosen the dialog sends nothing.
        tap(upload, "등록증 보내기")
        assertEquals(0, documents(car).getAsJsonArray("owner_registration_images").size())
        tap(upload, "사진 선택")
        pick(main, photo())
        tap(upload, "등록증 보내기")
        assertEquals(1, documents(car).getAsJsonArray("owner_registration_images").size())
    }

    @Test
    fun aNormalDealerGetsASealCertificateNotAnIdCard() {
        val (_, main) = tradeWith("dl_yoon")
        val seal = dialog(main, "SealCertificateDialogFragment")
        assertTrue(shown(seal).containsAll(listOf("인감증명서 발급 정보", "윤수진", "경기 수원시 권선구 오토컬렉션")))
        assertFalse(showing(main, "IdCardUploadDialogFragment"))
        // The close mark records that the owner saw it (the other button saves it as a picture).
        tapMark(seal, "닫기")
        assertFalse(showing(main, "SealCertificateDialogFragment"))
    }

    @Test
    fun theMortgageCheckIsConfirmedOnTheServer() {
        val (car, main) = tradeWith("dl_yoon")
        val check = dialog(main, "AttachmentMortgageDialogFragment")
        // Each count after the word for what it counts.
        assertTrue(shown(check).toString(), shown(check).joinToString(" ").contains("압류 0건 저당 0건"))
        tap(check, "확인했어요")
        assertTrue(documents(car).get("mortgage_confirmed").asBoolean)
        assertFalse(showing(main, "AttachmentMortgageDialogFragment"))
        TradeScreens.waitUntil("the trade without the mortgage's banner") { "압류/저당 정보를 확인해주세요" !in shown(main.window.decorView) }
    }

    @Test
    fun theKakaoAuthenticationAskedForTheOwnersPhoneCompletesTheHomeTaxLookup() {
        val (car, main) = tradeWith("dl_choi")
        val sheet = dialog(main, "ZalriRaInfoRequiredDialogFragment")
        // The sheet opens on the Kakao authentication: the owner's name, and their phone to type.
        fun field(hint: String) = TradeScreens.find(sheet) { it is EditText && it.isShown && it.hint?.toString() == hint } as EditText
        assertEquals("김민수", field("이름").text.toString())
        AppDriver.type(field("휴대폰 번호"), "01012345678")
        tap(sheet, "카카오 인증")
        // Asked on the phone: the owner confirms in Kakao, then here.
        tap(sheet, "인증 완료")
        assertEquals("kakao", documents(car).getAsJsonObject("zalrira").get("auth_method").asString)
        assertFalse(showing(main, "ZalriRaInfoRequiredDialogFragment"))
    }

    @Test
    fun theHomeTaxLoginGoesEncryptedToTheServerAndNamesTheDocumentTheDealerNeeds() {
        val (car, main) = tradeWith("dl_choi")
        val sheet = dialog(main, "ZalriRaInfoRequiredDialogFragment")
        // The sheet opens on the Kakao authentication; the user turns to the home-tax login.
        tap(sheet, "홈택스 아이디로 조회하기")
        fun field(hint: String) = TradeScreens.find(sheet) { it is EditText && it.hint?.toString() == hint } as EditText
        AppDriver.type(field("홈택스 아이디"), "owner01")
        AppDriver.type(field("홈택스 비밀번호"), "secret")
        tap(sheet, "조회하기")
        val lookup = documents(car).getAsJsonObject("zalrira")
        assertEquals("basic", lookup.get("auth_method").asString)
        assertEquals("owner01", lookup.get("username").asString)

        // Looked up: the home-tax banner now confirms it, naming the ID card an export dealer takes.
        TradeScreens.pullTradeDown(main)
        tapBanner(main, "홈택스 정보")
        val confirm = dialog(main, "ZalriRaInfoConfirmDialogFragment")
        assertTrue(shown(confirm).contains("신분증"))
        tap(confirm, "확인했어요")
        assertTrue(documents(car).get("zalrira_popup_hidden").asBoolean)
        assertTrue(showing(main, "IdCardUploadDialogFragment"))
    }
}
