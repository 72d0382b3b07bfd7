/*
 * Drives the app through AppDriver against its server and checks the screens the system opens
 * rather than the user: the crash handler's error screen, the maintenance screen from remote
 * config, the web screen from a deep link with its script bridge and intent-link handling, and the
 * chat screen. Most tests launch a start intent and let work settle, then use openStarted to walk
 * the recorded started activities up to the expected one and launch it. The server starts once per
 * class, and Koin is reset after every test.
 */
package kr.mimevik.library.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.dordavel.channel.plugin.android.ChannelIO
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import kr.mimevik.library.startup.LibraryInitializer
import kr.mimevik.library.ui.error.ErrorActivity
import kr.mimevik.library.ui.inspection.ServerInspectionActivity
import kr.mimevik.library.ui.web.WebAppInterface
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

/**
 * The screens the system opens: the error screen from the crash handler, server maintenance from
 * remote config, and the web and chat screens from deep links.
 */
@RunWith(RobolectricTestRunner::class)
class SystemScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @After
    fun stopKoin() = KoinReset.reset()

    /** The started activities, oldest first, up to the first of [type]; that one is opened. */
    private fun <T : Activity> openStarted(type: Class<T>): T {
        val app = shadowOf(AppDriver.application())
        // Each pass consumes one recorded intent, so activities started before the wanted one are
        // skipped. When none are left, nextStartedActivity is null and the error names the missing
        // type.
        while (true) {
            val next = app.nextStartedActivity ?: error("${type.name} was not started")
            if (next.component?.className == type.name) {
                // Robolectric only records started intents, so the activity is launched here from
                // the intent and settled before the cast.
                val screen = AppDriver.launch(next).get()
                AppDriver.settle()
                return type.cast(screen)!!
            }
        }
    }

    /** Texts on screen; the app's text views keep words together with no-break spaces. */
    private fun shown(view: android.view.View) = AppDriver.texts(view).map { it.replace('\u00a0', ' ') }

    /**
     * This is thrown by the default handler the test installs, so the chain of handlers ends in a
     * catchable exception instead of ending the JVM.
     */
    private class ProcessEnd : RuntimeException()

    @Test
    fun anUncaughtExceptionOpensTheErrorScreenWhichReturnsToTheCrashedScreen() {
        /**
         * The previous handler is saved so the finally block can restore this JVM-wide setting for
         * later tests.
         */
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            AppDriver.createProviders()
            // Android's runtime always has a default handler (it ends the process); the app's
            // initializer wraps it in its CrashHandler. Run it again for this application, as the
            // driver creates providers once a JVM.
            Thread.setDefaultUncaughtExceptionHandler { _, _ -> throw ProcessEnd() }
            // The initializer is created after the handler is set, so it wraps this handler rather
            // than the earlier one.
            LibraryInitializer().create(AppDriver.application())

            val splash = AppDriver.launch(AppDriver.startIntent()).get()
            try {
                // Calls the installed handler directly on this thread; reaching the next line
                // would mean the exception never got down to the innermost handler.
                Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("broken screen"))
                error("the process did not end")
            } catch (expected: ProcessEnd) {
            }
            // The crash handler finishes the open screen as well as starting the error screen.
            assertTrue(splash.isFinishing)

            val error = openStarted(ErrorActivity::class.java)
            // The error text passed in the extra begins with the exception's class name and
            // message.
            assertTrue(error.intent.getStringExtra("KEY_ERROR_TEXT")!!.startsWith("java.lang.IllegalStateException: broken screen"))
            assertTrue(shown(error.window.decorView).contains("문제가 생겼습니다"))
            AppDriver.tapText(error.window.decorView, "돌아가기")
            // Going back starts SplashActivity anew and finishes the error screen.
            val back = shadowOf(AppDriver.application()).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, back.component?.className)
            assertTrue(error.isFinishing)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun maintenanceInRemoteConfigOpensTheInspectionScreen() {
        try {
            // These values are published before the launch so the start reads maintenance as on.
            FirebaseRemoteConfig.publish("all_inspection", "true")
            FirebaseRemoteConfig.publish("all_inspection_description", "서버 점검 중입니다")
            FirebaseRemoteConfig.publish("all_inspection_time", "03:00 ~ 05:00")
            AppDriver.launch(AppDriver.startIntent())
            AppDriver.settle()

            val inspection = openStarted(ServerInspectionActivity::class.java)
            val texts = shown(inspection.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("서버 점검 중입니다", "03:00 ~ 05:00")))
            // Back does not leave maintenance, so the screen stays unfinished.
            inspection.onBackPressed()
            assertTrue(!inspection.isFinishing)
            // The start waits for the maintenance to end.
            AppDriver.settle()
            // After settling, nothing further has been started, so the start stays held.
            assertEquals(null, shadowOf(AppDriver.application()).nextStartedActivity)
        } finally {
            // Clearing and re-fetching in finally keeps the maintenance keys from reaching later
            // tests.
            listOf("all_inspection", "all_inspection_description", "all_inspection_time").forEach { FirebaseRemoteConfig.publish(it, null) }
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    @Test
    fun aWebDeepLinkLoadsThePageWhoseScriptCanCompleteIt() {
        val page = "https://page.carmarket.example/guide"
        // Both query values are URI-encoded so the page URL's own separators and the Korean title
        // each arrive as one parameter.
        AppDriver.launch(AppDriver.startIntent("heydealer://webview?url=" + android.net.Uri.encode(page) + "&title=" + android.net.Uri.encode("이용 가이드")))
        AppDriver.settle()
        val web = openStarted(BaseWebViewActivity::class.java)
        val webView = shadowOf(web.findViewById<WebView>(app.R.id.webView))
        assertEquals(page, webView.lastLoadedUrl)
        assertTrue(shown(web.window.decorView).contains("이용 가이드"))

        (webView.getJavascriptInterface("Android") as WebAppInterface).complete()
        AppDriver.settle()
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
    }

    @Test
    fun anIntentLinkOnAWebPageOpensTheNamedAppWithoutItsComponent() {
        AppDriver.launch(AppDriver.startIntent("heydealer://webview?url=" + android.net.Uri.encode("https://page.carmarket.example/guide")))
        AppDriver.settle()
        val web = openStarted(BaseWebViewActivity::class.java)
        val webView = web.findViewById<WebView>(app.R.id.webView)
        // An intent: URI whose fragment names a scheme, a package and a component.
        val link = android.net.Uri.parse("intent://map?q=seoul#Intent;scheme=maps;package=com.example.maps;component=com.example.maps/.MapActivity;end")
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true result means the client handled the link itself rather than letting the WebView
        // load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        val opened = shadowOf(web).nextStartedActivity
        // The started intent is rebuilt from the fragment: it takes the scheme, keeps the package,
        // drops the named component and is marked browsable.
        assertEquals("maps://map?q=seoul", opened.dataString)
        assertEquals("com.example.maps", opened.`package`)
        assertEquals(null, opened.component)
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun aChatDeepLinkOpensThatChatInTheChatSdk() {
        AppDriver.launch(AppDriver.startIntent("heydealer://chat?referrer=push&chat_id=ch42"))
        AppDriver.settle()
        val chatFlow = openStarted(ChatFlowActivity::class.java)
        // The chat screen finishes at once after handing chat ch42 to the chat SDK.
        assertTrue(chatFlow.isFinishing)
        assertEquals("ch42", ChannelIO.shownChat())
    }
}
