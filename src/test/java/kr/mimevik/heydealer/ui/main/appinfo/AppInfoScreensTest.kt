/*
 * Robolectric tests for Main's drawer and the App info screens, driven only by taps and typing
 * against a server replacement that stays up for the whole class. Preferences start fresh for each
 * test. Most tests sign up through openAppInfo, and follow() moves to the next started activity,
 * checked by its type. Assertions read the screen texts (with no-break spaces made plain), the
 * latest toast or dialog, and the page the app asked to open. They also read the server's own
 * users and logs. tearDown turns the server's do and nt settings back on and resets Koin, so one
 * test's settings do not reach the next.
 */
package kr.mimevik.heydealer.ui.main.appinfo

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.prefs.PreferenceStore
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity
import kr.mimevik.heydealer.ui.main.appinfo.contact.ContactActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.notice.NoticeActivity
import kr.mimevik.heydealer.ui.promotion.PromotionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset
import testing.SignedInUser

/**
 * The drawer of Main and App info, for a user who signed up through the app: the drawer's rows, and
 * App info's promotion, drop out and notices, each reaching the API server replacement; all by
 * tapping and typing.
 */
@RunWith(RobolectricTestRunner::class)
class AppInfoScreensTest {
    /**
     * The server is started once before any test; its settings outlive each test, hence the
     * restore in tearDown.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @Before
    fun freshPreferences() = FreshPreferences.use()

    @After
    fun tearDown() {
        // theServerDecidesWhetherNoticesAndDropOutAreOffered turns both flags off. Since the
        // server keeps running, later tests would lose the notices and drop-out rows without this
        // reset.
        AppDriver.control("settings", "POST", "do=true&nt=true")
        KoinReset.reset()
    }

    /** Main opened from the launcher (its plate screen up), its drawer opened with the menu button. */
    private fun openDrawer(): Activity {
        val main = SignedInUser.openMain().get()
        // Main must be fully open before the drawer's menu button is tapped.
        AppDriver.openDrawer(main)
        return main
    }

    /** A new user's App info, opened from the drawer. */
    private fun openAppInfo(): Activity {
        SignedInUser.signUp()
        val main = openDrawer()
        AppDriver.tapText(main.window.decorView, "앱 정보")
        return follow(AppInfoActivity::class.java)
    }

    private fun <T : Activity> follow(type: Class<T>): T {
        AppDriver.settle()
        // Settling first lets the tap's start request be recorded before followNext reads it.
        val next = requireNotNull(AppDriver.followNext()) { "nothing was opened" }.get()
        AppDriver.settle()
        // cast throws when a different activity opened, so a wrong screen fails here rather than
        // in a later lookup.
        return type.cast(next)!!
    }

    private fun Activity.root(): View = window.decorView

    /**
     * A field with no matching hint leaves find with null, and the cast then throws.
     */
    private fun Activity.field(hint: String) = AppDriver.find(root()) { it is EditText && it.hint == hint } as EditText

    /** Texts on screen; the app's text views keep words together with no-break spaces. */
    private fun shown(view: View) = AppDriver.texts(view).map { it.replace('\u00a0', ' ') }

    /** The text of the last toast; its binding runs as when the toast's window shows it. */
    private fun toast(): String = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let {
        // The toast's text comes from data binding. Running pending bindings fills it as showing
        // the toast would. With no toast at all, the result is the empty string.
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.executePendingBindings()
        shown(it).joinToString(" ")
    } ?: ""

    /** The page the app last asked the system to show. */
    private fun pageOpened() = AppDriver.startedActivities().last().let { it.getStringExtra("url") ?: it.dataString }

    /** The signed-in user's promotion codes on the server, or null when the server has no such user. */
    private fun serverPromotions(): List<String>? {
        // null means the server no longer has this user; the drop-out test relies on that.
        val users = com.google.gson.JsonParser.parseString(AppDriver.control("users")).asJsonArray.map { it.asJsonObject }
        // The user is matched by the hash id the app keeps in its preferences.
        val me = users.firstOrNull { it["hash_id"].asString == PreferenceStore.getUserHashId() } ?: return null
        return me["promotions"].asJsonArray.map { it.asString }
    }

    /**
     * last throws when no dialog is showing, so a missing dialog fails at once.
     */
    private fun shownDialog(): View = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView

    @Test
    fun theDrawerOpensEachRowsScreen() {
        SignedInUser.signUp()
        val main = openDrawer()
        AppDriver.tapText(main.root(), "자주 묻는 질문")
        assertEquals("https://page.carmarket.example/faq", pageOpened())
        AppDriver.tapText(main.root(), "채팅 상담")
        // The chat flow closes itself as soon as it opens.
        assertTrue(follow(ChatFlowActivity::class.java).isFinishing)
        AppDriver.tapText(main.root(), "앱 정보")
        follow(AppInfoActivity::class.java)
    }

    @Test
    fun promotionCodeIsCheckedByTheServerAndRegistered() {
        val appInfo = openAppInfo()
        AppDriver.tapText(appInfo.root(), "프로모션 코드")
        val promotion = follow(PromotionActivity::class.java)

        // An ended event: the server refuses it and the code stays for editing.
        val code = promotion.field("프로모션 코드")
        // The server rejects this code, so the field keeps it and the user holds no promotion.
        AppDriver.type(code, "OLDCODE")
        AppDriver.tapText(promotion.root(), "등록")
        assertEquals("OLDCODE", code.text.toString())
        assertEquals(emptyList<String>(), serverPromotions())

        // The keyboard's delete key takes the old code away.
        AppDriver.erase(code)
        AppDriver.type(code, "WELCOME2024")
        AppDriver.tapText(promotion.root(), "등록")
        // A registered code clears the field and appears in the list below it.
        assertEquals("", code.text.toString())
        assertTrue(shown(promotion.root()).any { "WELCOME2024" in it })
        assertEquals(listOf("WELCOME2024"), serverPromotions())
    }

    @Test
    fun aCopiedPromotionCodeIsOfferedWhenTheServerFindsItValid() {
        val appInfo = openAppInfo()
        val clipboard = appInfo.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Not a running event: no offer.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", " OLDCODE "))
        AppDriver.tapText(appInfo.root(), "프로모션 코드")
        follow(PromotionActivity::class.java).finish()
        // An invalid copied code brings up no dialog naming it.
        assertFalse(ShadowDialog.getShownDialogs().filter { it.isShowing }.any { AppDriver.texts(it.window!!.decorView).any { t -> "OLDCODE" in t } })

        clipboard.setPrimaryClip(ClipData.newPlainText("code", " SPRING10 "))
        AppDriver.tapText(appInfo.root(), "프로모션 코드")
        val promotion = follow(PromotionActivity::class.java)
        // Opening the promotion screen with a valid copied code shows the offer dialog at once.
        val offer = shownDialog()
        assertTrue(shown(offer).contains("복사한 프로모션 코드 SPRING10 를 입력할까요?"))
        AppDriver.tapText(offer, "입력")
        assertEquals(listOf("SPRING10"), serverPromotions())
        assertTrue(shown(promotion.root()).toString(), shown(promotion.root()).any { "SPRING10" in it })
    }

    @Test
    fun dropOutNeedsAgreementThenAsksWhetherToDropOut() {
        val appInfo = openAppInfo()
        AppDriver.tapText(appInfo.root(), "회원 탈퇴")
        val dropOut = follow(DropOutActivity::class.java)

        AppDriver.tapText(dropOut.root(), "탈퇴하기")
        // Without the agreement checkbox ticked, dropping out stops at a toast.
        assertEquals("탈퇴 안내에 동의해주세요", toast())

        AppDriver.tap(AppDriver.find(dropOut.root()) { it is CheckBox }!!)
        AppDriver.tapText(dropOut.root(), "탈퇴하기")
        val confirm = shownDialog()
        assertTrue(shown(confirm).contains("정말 탈퇴하시겠습니까?"))
        // The question reads first, then the buttons.
        assertEquals(listOf("정말 탈퇴하시겠습니까?", "취소", "확인"), shown(confirm).filter { it in setOf("정말 탈퇴하시겠습니까?", "취소", "확인") })

        // "확인" to dropping out: the server drops the user and the app starts over.
        AppDriver.tapText(confirm, "확인")
        // After confirming, the server no longer lists the user.
        assertNull(serverPromotions())
        // Splash was the last activity started, so the app restarted from the beginning.
        assertEquals(SplashActivity::class.java.name, AppDriver.startedActivities().last().component?.className)
    }

    @Test
    fun aQuestionIsSentOnceThePrivacyTermsAreAgreedTo() {
        val appInfo = openAppInfo()
        AppDriver.tapText(appInfo.root(), "1:1 문의")
        val contact = follow(ContactActivity::class.java)
        AppDriver.type(contact.field("연락처"), "01012345678")
        AppDriver.type(contact.field("문의 내용"), "판매 절차가 궁금합니다")
        val send = AppDriver.findText(contact.root(), "문의하기")!!
        // The send button stays disabled until the privacy terms are agreed to, even with both
        // fields filled.
        assertFalse(send.isEnabled)

        val agree = AppDriver.findText(contact.root(), "개인정보 수집·이용에 동의합니다.")!!
        // The tap goes to the first child of the text's parent, the box beside the agreement text.
        AppDriver.tap((agree.parent as android.view.ViewGroup).getChildAt(0))
        AppDriver.tap(send)
        // The question's text shows up in the server's logs.
        assertTrue(AppDriver.control("logs"), "판매 절차가 궁금합니다" in AppDriver.control("logs"))
    }

    @Test
    fun theContactFormsTermsLinkOpensTheTermsWithoutAgreeing() {
        val appInfo = openAppInfo()
        AppDriver.tapText(appInfo.root(), "1:1 문의")
        val contact = follow(ContactActivity::class.java)
        val agree = AppDriver.findText(contact.root(), "개인정보 수집·이용에 동의합니다.")!!
        // Tapping only the linked part of the agreement text opens the terms. The button stays
        // disabled, so the agreement was not ticked.
        AppDriver.tapTextPart(agree, "개인정보 수집·이용")
        assertEquals("https://page.carmarket.example/terms", pageOpened())
        assertFalse(AppDriver.findText(contact.root(), "문의하기")!!.isEnabled)
    }

    /**
     * Robolectric's WebView shadow records the last URL it was asked to load.
     */
    private fun Activity.loadedUrl() = shadowOf(findViewById<android.webkit.WebView>(app.R.id.webView)).lastLoadedUrl

    @Test
    fun noticesAndTheServiceTermsFromTheServerOpenInTheWebScreen() {
        val appInfo = openAppInfo()
        AppDriver.tapText(appInfo.root(), "공지사항")
        val notice = follow(NoticeActivity::class.java)
        AppDriver.tapText(notice.root(), "설 연휴 고객센터 운영 안내")
        // The tapped notice opens in the app's web screen, on the page the server gave for it.
        assertEquals("https://page.carmarket.example/notices/3", follow(BaseWebViewActivity::class.java).loadedUrl())

        AppDriver.tapText(appInfo.root(), "서비스 이용약관")
        assertEquals("https://page.carmarket.example/terms", pageOpened())
    }

    @Test
    fun theServerDecidesWhetherNoticesAndDropOutAreOffered() {
        // Both flags go off before App info opens, so the screen builds its rows from these
        // settings.
        AppDriver.control("settings", "POST", "do=false&nt=false")
        val texts = AppDriver.texts(openAppInfo().root())
        assertFalse(texts.toString(), texts.contains("공지사항") || texts.contains("회원 탈퇴"))
    }
}
