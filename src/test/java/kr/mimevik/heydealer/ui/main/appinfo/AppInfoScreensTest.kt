package kr.mimevik.heydealer.ui.main.appinfo

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.prefs.PreferenceStore
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity
import kr.mimevik.heydealer.ui.base.dialog.NewSimpleDialogFragment
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivity
import kr.mimevik.heydealer.ui.main.appinfo.contact.ContactActivity
import kr.mimevik.heydealer.ui.notice.NoticeActivity
import kr.mimevik.heydealer.ui.promotion.PromotionActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import testing.KoinReset
import java.net.URL

/**
 * App info and the account screens it opens, for a user who signed up through the app: contact,
 * promotion, drop out and notices, each reaching the API server replacement.
 */
@RunWith(RobolectricTestRunner::class)
class AppInfoScreensTest {
    companion object {
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    /** What the server's control interface answers at [path]. */
    private fun control(path: String): String =
        URL(baseUrl.substringBefore("/v2/customers/") + "/_control/" + path).readText()

    /**
     * A new device agrees to the tutorial (the app signs up and logs in), then app info opens with
     * the intent the drawer's menu starts (MainDrawerFragment.openAppInfo); Main itself is not
     * opened here, its first screen (the plate number input) does not inflate yet.
     */
    private fun openAppInfo(): AppInfoActivity {
        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        val tutorial = AppDriver.followNext()!!.get() as TutorialActivity
        tutorial.viewModel.agreeTutorial()
        AppDriver.settle()
        shadowOf(AppDriver.application()).clearNextStartedActivities()
        val appInfo = AppDriver.launch(Intent(AppDriver.application(), AppInfoActivity::class.java)).get() as AppInfoActivity
        AppDriver.settle()
        return appInfo
    }

    private fun <T : Activity> follow(type: Class<T>): T {
        AppDriver.settle()
        val next = AppDriver.followNext()!!.get()
        AppDriver.settle()
        return type.cast(next)!!
    }

    /** The signed-in user's promotion codes on the server, or null when the server has no such user. */
    private fun serverPromotions(): List<String>? {
        val users = com.google.gson.JsonParser.parseString(control("users")).asJsonArray.map { it.asJsonObject }
        val me = users.firstOrNull { it["hash_id"].asString == PreferenceStore.getUserHashId() } ?: return null
        return me["promotions"].asJsonArray.map { it.asString }
    }

    /** The text of the last toast; its binding runs as when the toast's window shows it. */
    private fun lastToast(): String = ShadowToast.getLatestToast()?.view?.let {
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.executePendingBindings()
        shown(it).joinToString(" ")
    } ?: ""

    @Test
    fun contactQuestionReachesTheServerOnlyWithTitleAndContent() {
        val appInfo = openAppInfo()
        appInfo.viewModel.onContactClicked()
        val contact = follow(ContactActivity::class.java)

        contact.viewModel.inquiryTitle.value = "010-1234-5678"
        contact.viewModel.sendInquiry()
        AppDriver.settle()
        assertEquals("내용을 입력해주세요.", lastToast())
        assertFalse(control("logs").contains("탁송 일정을 바꿀 수 있나요?"))

        contact.viewModel.inquiryContent.value = "탁송 일정을 바꿀 수 있나요?"
        contact.viewModel.sendInquiry()
        AppDriver.settle()
        assertEquals("문의가 접수되었습니다", lastToast())
        assertTrue(control("logs").contains("\"contact\":\"010-1234-5678\",\"content\":\"탁송 일정을 바꿀 수 있나요?\""))
    }

    @Test
    fun promotionCodeIsCheckedLocallyThenByTheServerAndRegistered() {
        val appInfo = openAppInfo()
        appInfo.viewModel.onPromotionClicked()
        val promotion = follow(PromotionActivity::class.java)
        val viewModel = promotion.viewModel

        // Empty: refused before any request.
        viewModel.addPromotionCode()
        AppDriver.settle()
        assertEquals("올바른 프로모션 코드를 입력해주세요", lastToast())

        // An ended event: the server refuses it and the code stays for editing.
        viewModel.promotionCode.value = "OLDCODE"
        viewModel.addPromotionCode()
        AppDriver.settle()
        assertEquals("OLDCODE", viewModel.promotionCode.value)
        assertTrue(viewModel.promotions.value.isEmpty())

        viewModel.promotionCode.value = "WELCOME2024"
        viewModel.addPromotionCode()
        AppDriver.settle()
        assertEquals("", viewModel.promotionCode.value)
        assertEquals(listOf("WELCOME2024"), viewModel.promotions.value.map { it.code })
        assertEquals(listOf("WELCOME2024"), serverPromotions())
    }

    @Test
    fun aCopiedPromotionCodeIsOfferedWhenTheServerFindsItValid() {
        val appInfo = openAppInfo()
        val clipboard = appInfo.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Not a running event: no offer.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", " OLDCODE "))
        appInfo.viewModel.onPromotionClicked()
        follow(PromotionActivity::class.java)
        assertFalse(shownDialogTexts().any { it.contains("OLDCODE") })

        clipboard.setPrimaryClip(ClipData.newPlainText("code", " SPRING10 "))
        appInfo.viewModel.onPromotionClicked()
        val promotion = follow(PromotionActivity::class.java)
        val offer = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(shown(offer.window!!.decorView).contains("복사한 프로모션 코드 SPRING10 를 입력할까요?"))
        clickText(offer.window!!.decorView, "입력")
        AppDriver.settle()
        assertEquals(listOf("SPRING10"), serverPromotions())
        assertEquals(listOf("SPRING10"), promotion.viewModel.promotions.value.map { it.code })
    }

    /** Texts on screen; the app's text views keep words together with no-break spaces. */
    private fun shown(view: android.view.View) = AppDriver.texts(view).map { it.replace('\u00a0', ' ') }

    private fun clickText(root: android.view.View, text: String) {
        fun find(view: android.view.View): android.view.View? = when {
            view is android.widget.TextView && view.text.toString().replace('\u00a0', ' ') == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: android.view.View = find(root) ?: error("no \"$text\" in ${shown(root)}")
        // The label may sit inside the clickable control.
        while (!view.hasOnClickListeners() && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
    }

    private fun shownDialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.flatMap { shown(it.window!!.decorView) }

    @Test
    fun dropOutNeedsAgreementThenDeletesTheUserAndClearsTheSession() {
        val appInfo = openAppInfo()
        assertTrue(PreferenceStore.getString("PREF_JWT_TOKEN", "").isNotEmpty())
        assertEquals(emptyList<String>(), serverPromotions())
        appInfo.viewModel.onDropOutClicked()
        val dropOut = follow(DropOutActivity::class.java)

        dropOut.viewModel.requestDropOut()
        AppDriver.settle()
        assertEquals("탈퇴 안내에 동의해주세요", lastToast())

        dropOut.viewModel.agreed.value = true
        dropOut.viewModel.requestDropOut()
        AppDriver.settle()
        val confirm = AppDriver.fragments(dropOut).filterIsInstance<NewSimpleDialogFragment<*>>().single()
        // The dialog asks whether to stay: its cancel goes on with the drop out (DropOutActivity.onCancel).
        confirm.notifyCancel()
        AppDriver.settle()

        assertEquals(null, serverPromotions())
        assertEquals("", PreferenceStore.getString("PREF_JWT_TOKEN", "x"))
        assertFalse(PreferenceStore.getBoolean("preferenceKeyIsAutoLogin", true))
        val restart = shadowOf(AppDriver.application()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun noticesComeFromTheServerAndOpenInTheWebScreen() {
        val appInfo = openAppInfo()
        appInfo.viewModel.onNoticeClicked()
        val notice = follow(NoticeActivity::class.java)
        val notices = notice.viewModel.noticeList.value
        assertEquals("설 연휴 고객센터 운영 안내", notices.first().title)

        notice.viewModel.selectNotice(notices.first())
        val web = follow(BaseWebViewActivity::class.java)
        assertEquals("https://page.carmarket.example/notices/3", shadowOf(web.findViewById<android.webkit.WebView>(app.R.id.webView)).lastLoadedUrl)
    }
}
